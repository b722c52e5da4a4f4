/*
 * Holds one int constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public final class DefaultConstants6 {
    public static final int DEFAULT_VALUE = 0;
}
