/*
 * Holds one shared int constant, 0. Being a compile-time constant, it is copied into the code that
 * uses it.
 */
package unnamed;

public final class Constants13 {
    public static final int defaultValue = 0;
}
