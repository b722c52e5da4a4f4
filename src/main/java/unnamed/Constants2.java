/*
 * Holds one int constant set to zero; the class has no instances.
 */
package unnamed;

public final class Constants2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Constants2.class.getClassLoader();
    }

    private Constants2() {
    }
}
