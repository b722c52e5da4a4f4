/*
 * A Kotlin Lazy over a provider of the app's component (its scoped providers are Dagger's
 * DoubleCheck/SingleCheck): the wrapped provider runs at most once, under a lock (double-checked),
 * and every later getValue() or get() gives the same object.
 */
package unnamed;

import kotlin.Lazy;

public final class CachedProviders implements StorageContract, Lazy {
    private static final Object UNINITIALIZED = new Object();

    private StorageContract provider;
    private volatile Object instance = UNINITIALIZED;

    private CachedProviders(StorageContract provider) {
        this.provider = provider;
    }

    public static Lazy lazy(StorageContract provider) {
        provider.getClass();
        return provider instanceof CachedProviders ? (CachedProviders) provider : new CachedProviders(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public boolean isInitialized() {
        return instance != UNINITIALIZED;
    }
}
