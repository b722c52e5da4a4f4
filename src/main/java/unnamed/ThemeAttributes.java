/*
 * Static attribute arrays: one holds a single resource attribute id and three are empty. The class
 * cannot be instantiated.
 */
package unnamed;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static final int[] THEME_ATTRS = {2130969765};
    public static final int[] EMPTY_ATTRS_B = new int[0];
    public static final int[] EMPTY_ATTRS_C = new int[0];
    public static final int[] EMPTY_ATTRS_D = new int[0];
}
