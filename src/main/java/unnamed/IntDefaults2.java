/*
 * Holds a shared int default of zero.
 */
package unnamed;

public final class IntDefaults2 {
    public static final int DEFAULT_VALUE = 0;
}
