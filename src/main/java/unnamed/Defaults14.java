/*
 * Holds a single integer constant, NONE, whose value is zero.
 */
package unnamed;

public final class Defaults14 {
    public static final int NONE = 0;
}
