/*
 * Holds one shared, mutable static counter, adscounter, starting at one.
 */
package belrerex.pancard.status;

class Utils {
    public static int adscounter = 1;
}
