/*
 * Holds a single int constant fixed at zero.
 */
package unnamed;

public final class Defaults5 {
    public static final int ZERO = 0;
}
