/*
 * Holds one shared int constant, zero, named as a default value.
 */
package unnamed;

public final class CommonConstants3 {
    public static final int DEFAULT_VALUE = 0;
}
