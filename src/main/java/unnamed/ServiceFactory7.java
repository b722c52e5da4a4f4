/*
 * Provider3 that assembles a ServiceComponents from five dependency providers, one for each
 * constructor argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory7 implements Provider3 {
    public final Provider3 configProvider;
    public final Provider3 dispatcherProvider;
    public final Provider3 executorProvider;
    public final Provider3 localStoreProvider;
    public final Provider3 remoteApiProvider;

    /**
     * Arguments are, in order, executor, config, local store, remote API and dispatcher. Passing
     * two in swapped order fails only at the casts in get.
     */
    public ServiceFactory7(Provider3 provider3, Provider3 provider32, Provider3 provider33, Provider3 provider34, Provider3 provider35) {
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
