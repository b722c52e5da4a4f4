/*
 * Holds a single integer constant, ZERO, equal to 0.
 */
package unnamed;

public final class Constants11 {
    public static final int ZERO = 0;
}
