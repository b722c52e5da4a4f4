/*
 * Holds the int constant DEFAULT_VALUE, set to zero in a static initializer.
 */
package unnamed;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Defaults();
    }

    private Defaults() {
    }
}
