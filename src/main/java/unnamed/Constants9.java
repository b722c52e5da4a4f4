/*
 * Holds one constant flags value of zero for use as a default. The private constructor stops other
 * classes from creating instances.
 */
package unnamed;

public final class Constants9 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new Constants9();
    }


    private Constants9()
    {}
}
