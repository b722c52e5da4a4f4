/*
 * Holds a single starting index constant whose value is zero.
 */
package unnamed;

public final class Defaults9 {
    public static final int INITIAL_INDEX = 0;
}
