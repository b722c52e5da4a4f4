/*
 * Holds DEFAULT_CONCURRENCY, which the static initializer sets from getLongProperty.
 */
package unnamed;

public abstract class FlowDefaults {
    static {
        long defaultValue;
        defaultValue = 16L;
        DEFAULT_CONCURRENCY = (int) AppUtils.getLongProperty(defaultValue, 1L, 2147483647L, 
        "kotlinx.coroutines.flow.defaultConcurrency");
    }
    public static final int DEFAULT_CONCURRENCY;
}
