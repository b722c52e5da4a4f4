/*
 * Non-instantiable holder of one constant array of attribute ids.
 */
package unnamed;

public final class ThemeAttrs2 {
    private ThemeAttrs2() {
    }

    // Attribute resource ids.
    public static final int[] ATTRS = {2130969578, 2130969585};


}
