/*
 * Shared static constants: FIELD_INDEX_KEY is zero written in base 36, "0", and DEFAULT_ATTRIBUTES
 * is an ErrorHandler2 built with 26.
 */
package unnamed;

public abstract class BundleableBase implements ai0
{
    public static final String FIELD_INDEX_KEY;
    public static final ErrorHandler2 DEFAULT_ATTRIBUTES;

    static {
        // Reading this field makes sure z0a is initialized first.
        int initTrigger = z0a.a_4;
        FIELD_INDEX_KEY = Integer.toString(0, 36);
        DEFAULT_ATTRIBUTES = new ErrorHandler2(26);
    }
}
