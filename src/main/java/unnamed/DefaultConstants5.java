/*
 * Holds one int constant, DEFAULT_VALUE, which is zero.
 */
package unnamed;

public final class DefaultConstants5 {

    public static final int DEFAULT_VALUE = 0;
}
