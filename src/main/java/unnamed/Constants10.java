/*
 * Holds a single int constant, NONE, equal to zero.
 */
package unnamed;

public final class Constants10 {
    public static final int NONE = 0;
}
