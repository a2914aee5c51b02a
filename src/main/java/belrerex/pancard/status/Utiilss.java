package belrerex.pancard.status;

/**
 * Static, so one value is shared by all code in the process; it starts at 1.
 */
class Utiilss {
    public static int adscounter = 1;
}
