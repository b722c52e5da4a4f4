/*
 * Singleton FlagSupplier whose get reads ClientFlags.flag on every call and returns it as a new
 * Boolean, so this class keeps nothing between calls.
 */
package unnamed;

public final class CachedBooleanProvider implements FlagSupplier {
    public static final CachedBooleanProvider INSTANCE = new CachedBooleanProvider();

    private CachedBooleanProvider() {
    }

    @Override
    public final Object get() {
        // fails fast when the registry holds no flags
        ((ClientFlags) FlagRegistry.instance.delegate.flags).getClass();
        boolean enabled = (Boolean) ClientFlags.flag.get();
        return new Boolean(enabled);
    }
}
