/*
 * Holds a single shared constant, a default index of zero.
 */
package unnamed;

public final class PlaceholderConstants {
    public static final int DEFAULT_INDEX = 0;
}
