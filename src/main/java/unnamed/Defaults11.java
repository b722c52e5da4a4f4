/*
 * Holds a single int constant, ZERO, equal to 0.
 */
package unnamed;

public final class Defaults11 {
    public static final int ZERO = 0;
}
