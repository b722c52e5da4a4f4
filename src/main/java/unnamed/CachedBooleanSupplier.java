package unnamed;

/**
 * Singleton supplier that reads FeatureFlags4.FLAG on every get and returns it boxed as a Boolean,
 * with nothing stored between calls.
 */
public final class CachedBooleanSupplier implements ValueSupplier {
    public static final CachedBooleanSupplier INSTANCE = new CachedBooleanSupplier();

    private CachedBooleanSupplier() {
    }

    @Override
    public final Object get() {
        ((FeatureFlags4) FeatureFlagRegistry.INSTANCE.holder.flags).getClass();
        boolean enabled = (Boolean) FeatureFlags4.FLAG.get();
        return Boolean.valueOf(enabled);
    }
}
