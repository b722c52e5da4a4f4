/*
 * Holds a single int constant, zero, and nothing else.
 */
package unnamed;

public final class DefaultValues2 {
    public static final int DEFAULT_SIZE = 0;
}
