/*
 * Holds the int 0 as a compile-time constant, inlined at each use site.
 */
package unnamed;

public final class ZeroConstants {
    public static final int ZERO = 0;
}
