/*
 * Holds one shared constant, a default index of 0.
 */
package unnamed;

public final class Constants16 {
    public static final int DEFAULT_INDEX = 0;
}
