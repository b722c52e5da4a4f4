/*
 * Holds a single public int constant whose value is zero.
 */
package unnamed;

public final class Constants12 {
    public static final int ZERO = 0;
}
