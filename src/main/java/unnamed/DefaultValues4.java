/*
 * Holds a single integer constant, DEFAULT, fixed at 0.
 */
package unnamed;

public final class DefaultValues4 {
    public static final int DEFAULT = 0;
}
