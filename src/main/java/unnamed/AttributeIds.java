/*
 * Holds THEME_ATTRS, a fixed array of ten int ids; the class cannot be instantiated.
 */
package unnamed;

public final class AttributeIds {

    private AttributeIds() {
    }

    public static final int[] THEME_ATTRS = {2130969022, 2130969023, 2130969586, 2130969599, 2130969795, 2130969796,
            2130969797, 2130969798, 2130969799, 2130970200};
}
