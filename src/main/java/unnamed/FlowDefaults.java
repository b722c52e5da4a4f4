/*
 * Holds DEFAULT_CONCURRENCY, which the static initializer sets to 0 after calling getLongProperty.
 */
package unnamed;

public abstract class FlowDefaults {
    static {
        long defaultValue;
        defaultValue = 16L;
        AppUtils.getLongProperty(defaultValue, 1L, 2147483647L, 
        "kotlinx.coroutines.flow.defaultConcurrency");
        DEFAULT_CONCURRENCY = 0;
    }
    public static final int DEFAULT_CONCURRENCY;
}
