/*
 * Holds THEME_ATTRS, a fixed ten-entry int array, in a class that cannot be instantiated.
 */
package unnamed;

public final class ThemeAttributes2 {
    public static final int[] THEME_ATTRS = new int[]{2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969800, 2130969801, 2130969802, 2130969870, 2130970172};

    private ThemeAttributes2() {
    }
}
