/*
 * Holds one public int constant, ZERO, equal to 0.
 */
package unnamed;

public final class IntConstants2 {
    public static final int ZERO = 0;
}
