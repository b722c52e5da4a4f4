/*
 * Holds one constant, DEFAULT, with value 0.
 */
package unnamed;

public final class Defaults4 {
    public static final int DEFAULT = 0;
}
