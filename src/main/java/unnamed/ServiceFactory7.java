/*
 * Provider that assembles a ServiceComponents from five dependency providers, one for each
 * constructor argument.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ServiceFactory7 implements Provider {
    public final Provider configProvider;
    public final Provider dispatcherProvider;
    public final Provider executorProvider;
    public final Provider localStoreProvider;
    public final Provider remoteApiProvider;

    /**
     * Arguments are, in order, executor, config, local store, remote API and dispatcher. Passing
     * two in swapped order fails only at the casts in get.
     */
    public ServiceFactory7(Provider provider3, Provider provider32, Provider provider33, Provider provider34, Provider provider35) {
        this.executorProvider = provider3;
        this.configProvider = provider32;
        this.localStoreProvider = provider33;
        this.remoteApiProvider = provider34;
        this.dispatcherProvider = provider35;
    }

    @Override
    public final Object get() {
        // Every call asks each provider again and builds a new ServiceComponents, so nothing is
        // cached here.
        return new ServiceComponents((Executor) this.executorProvider.get(), (ServiceConfig) this.configProvider.get(), (LocalStore) this.localStoreProvider.get(), (RemoteApi) this.remoteApiProvider.get(), (Dispatcher) this.dispatcherProvider.get());
    }
}
