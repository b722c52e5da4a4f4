/*
 * Provider that returns the shared ApiClientModule.apiClient. While that field is still null, it
 * reports the problem through Logger2 and returns null instead of throwing.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {

    @Override
    public final Object get() {
        ApiClient client = ApiClientModule.apiClient;
        if (client != null) {
            return client;
        }
        Logger2.report("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();

        private InstanceHolder() {
        }
    }
}
