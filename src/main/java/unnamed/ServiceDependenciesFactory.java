/*
 * Builds a new ServiceDependencies on every get call. It asks each of the four injected providers
 * for its value, in the order executor, remote, local, dispatcher, and casts each result to the
 * type the constructor takes. A provider that returns another type makes its cast throw
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceDependenciesFactory implements Provider3 {

    public final Provider3 executorProvider;
    public final Provider3 remoteProvider;

    public final Provider3 localProvider;

    public final Provider3 dispatcherProvider;

    public ServiceDependenciesFactory(Provider3 executorProvider, Provider3 remoteProvider, Provider3 localProvider, Provider3 dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new ServiceDependencies((Executor) this.executorProvider.get(), (RemoteApi) this.remoteProvider.get(), (LocalStore) this.localProvider.get(), (Dispatcher) this.dispatcherProvider.get());
    }
}
