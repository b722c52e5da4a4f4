/*
 * Providers that keep the first object they give: without a lock, so two threads may both build
 * it once, but after that every get() gives the kept object (for bindings that are cheap and
 * harmless to build twice).
 */
package unnamed;

public final class SingleProviders implements StorageContract {
    private static final Object UNINITIALIZED = new Object();

    private volatile StorageContract provider;
    private volatile Object instance = UNINITIALIZED;

    private SingleProviders(StorageContract provider) {
        this.provider = provider;
    }

    public static StorageContract provider(StorageContract provider) {
        provider.getClass();
        return provider instanceof SingleProviders || provider instanceof CachedProviders
                ? provider : new SingleProviders(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            StorageContract current = provider;
            if (current == null) {
                result = instance;
            } else {
                result = current.get();
                instance = result;
                provider = null;
            }
        }
        return result;
    }
}
