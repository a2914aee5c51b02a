/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package belrerex.pancard.status;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "belrerex.pancard.status.permission.C2D_MESSAGE";
    }
}
