/*
 * Holds a fixed array of seven attribute resource ids and cannot be instantiated.
 */
package unnamed;

public final class StyleableAttrs {

    public static final int[] ATTRIBUTE_IDS = new int[]{
            2130969747,
            2130969748,
            2130969749,
            2130969750,
            2130969751,
            2130969752,
            2130969753
    };

    private StyleableAttrs() {}
}
