/*
 * Provider that builds a new DataService on every get call, taking one value from each of the nine
 * injected providers in argument order.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements Provider3 {
    public final Provider3 cacheProvider;
    public final Provider3 configProvider;
    public final Provider3 contextProvider;
    public final Provider3 dispatcherProvider;
    public final Provider3 executorProvider;
    public final Provider3 logProvider;
    public final Provider3 scopeProvider;
    public final Provider3 settingsProvider;
    public final Provider3 storeProvider;

    public ServiceFactory4(Provider3 contextProvider, Provider3 settingsProvider, Provider3 configProvider, Provider3 scopeProvider, Provider3 executorProvider, Provider3 storeProvider, Provider3 dispatcherProvider, Provider3 cacheProvider, Provider3 logProvider) {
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
