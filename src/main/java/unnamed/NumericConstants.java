/*
 * Holds one compile-time int constant, ZERO, whose value is 0.
 */
package unnamed;

public final class NumericConstants {
    public static final int ZERO = 0;
}
