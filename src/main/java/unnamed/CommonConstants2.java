/*
 * Holds one integer constant, NONE, whose value is zero.
 */
package unnamed;

public final class CommonConstants2 {
    public static final int NONE = 0x0;
}
