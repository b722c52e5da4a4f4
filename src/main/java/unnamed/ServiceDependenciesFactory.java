/*
 * Builds a new ServiceDependencies on every get call. It asks each of the four injected providers
 * for its value, in the order executor, remote, local, dispatcher, and casts each result to the
 * type the constructor takes. A provider that returns another type makes its cast throw
 * ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ServiceDependenciesFactory implements Provider {

    public final Provider executorProvider;
    public final Provider remoteProvider;

    public final Provider localProvider;

    public final Provider dispatcherProvider;

    public ServiceDependenciesFactory(Provider executorProvider, Provider remoteProvider, Provider localProvider, Provider dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new ServiceDependencies((Executor) this.executorProvider.get(), (RemoteApi) this.remoteProvider.get(), (LocalStore) this.localProvider.get(), (TaskDispatcher) this.dispatcherProvider.get());
    }
}
