/*
 * Holds one compile-time constant, DEFAULT_VALUE, which is zero.
 */
package unnamed;

public final class DefaultConstants3 {
    public static final int DEFAULT_VALUE = 0;
}
