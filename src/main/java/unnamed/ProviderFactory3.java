/*
 * Provides a new StoreAdapter over the module's store on every get call, so no instance is shared
 * between callers.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory3 implements Provider {
    public final ServiceHolder module;

    private ProviderFactory3(ServiceHolder serviceHolder) {
        this.module = serviceHolder;
    }

    public static ProviderFactory3 create(ServiceHolder serviceHolder) {
        return new ProviderFactory3(serviceHolder);
    }

    @Override // unnamed.Provider
    public final Object get() {
        return new StoreAdapter(this.module.store);
    }
}
