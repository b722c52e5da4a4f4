/*
 * Holds a one-element array of resource IDs kept as a shared constant.
 */
package unnamed;

public final class AttrIds {
    public static final int[] ATTRS = {2130969063};

    private AttrIds() {
    }
}
