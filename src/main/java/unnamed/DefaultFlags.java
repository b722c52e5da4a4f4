/*
 * Holder for a single zero flag constant named NONE.
 */
package unnamed;

public final class DefaultFlags {
    public static final int NONE = 0;
}
