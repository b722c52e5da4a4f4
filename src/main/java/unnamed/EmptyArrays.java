/*
 * Holds one shared zero-length int array, created once in the static initializer.
 */
package unnamed;

public final class EmptyArrays {
    public static final int[] EMPTY_INT_ARRAY;

    static {
        int[] array = new int[0];
        EMPTY_INT_ARRAY = array;
    }

    private EmptyArrays() {
    }
}
