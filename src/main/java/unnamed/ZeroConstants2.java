/*
 * Holds one int constant, NONE, whose value is zero.
 */
package unnamed;

public final class ZeroConstants2 {
    public static final int NONE = 0;
}
