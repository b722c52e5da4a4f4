/*
 * Holds the single int constant NO_VALUE for callers to share.
 */
package unnamed;

public final class IntConstants {

    public static final int NO_VALUE = 0x0;

    // Value is 0

}
