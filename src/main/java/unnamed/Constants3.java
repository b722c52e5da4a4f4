/*
 * Holds a single integer flag constant whose default is 0.
 */
package unnamed;

public final class Constants3 {
    public static final int DEFAULT_FLAG = 0;
}
