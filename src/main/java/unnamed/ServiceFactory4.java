/*
 * Provider that builds a new DataService on every get call, taking one value from each of the nine
 * injected providers in argument order.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements Provider {
    public final Provider cacheProvider;
    public final Provider configProvider;
    public final Provider contextProvider;
    public final Provider dispatcherProvider;
    public final Provider executorProvider;
    public final Provider logProvider;
    public final Provider scopeProvider;
    public final Provider settingsProvider;
    public final Provider storeProvider;

    public ServiceFactory4(Provider contextProvider, Provider settingsProvider, Provider configProvider, Provider scopeProvider, Provider executorProvider, Provider storeProvider, Provider dispatcherProvider, Provider cacheProvider, Provider logProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cacheProvider = cacheProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional and cast on the way in: storeProvider must yield a Dispatcher,
        // dispatcherProvider and cacheProvider an Action, configProvider a RemoteApi, and
        // scopeProvider a LocalStore. A provider of the wrong type fails here with
        // ClassCastException.
        return new DataService((Context) this.contextProvider.get(), (AppSettings) this.settingsProvider.get(), (RemoteApi) this.configProvider.get(), (LocalStore) this.scopeProvider.get(), (Executor) this.executorProvider.get(), (Dispatcher) this.storeProvider.get(), (Action) this.dispatcherProvider.get(), (Action) this.cacheProvider.get(), (LogWriter) this.logProvider.get());
    }
}
