/*
 * Holds one public int constant, ZERO, equal to 0.
 */
package unnamed;

public final class DefaultValues7 {
    public static final int ZERO = 0;
}
