/*
 * A constant holder whose private constructor prevents instances.
 */
package unnamed;

public final class ThemeAttrs {

    private ThemeAttrs() {}

    /** Attribute array for the "orientation" attr. */
    public static final int[] ORIENTATION_ATTRS = { android.R.attr.orientation };
}
