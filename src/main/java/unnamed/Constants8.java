/*
 * Holds one constant, DEFAULT_MODE, whose value is 0.
 */
package unnamed;

public final class Constants8 {

    public static final int DEFAULT_MODE = 0;
}
