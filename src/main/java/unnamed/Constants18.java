/*
 * Holds a single shared constant whose default value is zero.
 */
package unnamed;

public final class Constants18 {
    public static final int DEFAULT = 0;
}
