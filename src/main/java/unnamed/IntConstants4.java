/*
 * Holds a single int constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public final class IntConstants4 {

    public static final int DEFAULT_VALUE = 0;
}
