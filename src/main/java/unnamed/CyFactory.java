/*
 * Provider that builds a new ApiService from seven other providers on every get call. Each
 * dependency provider is queried at that moment, in the order the constructor takes them, and its
 * result is cast to the type the service expects. A provider that supplies the wrong type
 * therefore fails with ClassCastException at get time, not when the factory is created. Instances
 * come only from create, which accepts specific provider types but stores them all as plain
 * Provider4.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class CyFactory implements Provider {

    public final Provider appDependencies;
    public final Provider userProvider;
    public final Provider stateHolderProvider;
    public final Provider imageCacheProvider;
    public final Provider settingsProvider;
    public final Provider taskManagerProvider;
    public final Provider executorProvider;

    private CyFactory(
            Provider appDependencies,
            Provider userProvider,
            Provider stateHolderProvider,
            Provider imageCacheProvider,
            Provider settingsProvider,
            Provider taskManagerProvider,
            Provider executorProvider) {
        this.appDependencies = appDependencies;
        this.userProvider = userProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.imageCacheProvider = imageCacheProvider;
        this.settingsProvider = settingsProvider;
        this.taskManagerProvider = taskManagerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so every call returns a fresh ApiService; whether its
        // dependencies are shared depends on the providers passed in.
        return new ApiService(
                (AppDependencies2) this.appDependencies.get(),
                (UserData) this.userProvider.get(),
                (StateHolder2) this.stateHolderProvider.get(),
                (ImageCache) this.imageCacheProvider.get(),
                (AppSettings) this.settingsProvider.get(),
                (TaskManager) this.taskManagerProvider.get(),
                (Executor) this.executorProvider.get());
    }

    public static CyFactory create(
            Provider appDependencies,
            AppComponent.UserDataProvider userProvider,
            StateHolderProvider stateHolderProvider,
            ImageCacheProvider imageCacheProvider,
            AppSettingsProvider settingsProvider,
            AppComponent.TaskManagerProvider taskManagerProvider,
            AppComponent.ExecutorProvider executorProvider) {
        return new CyFactory(appDependencies, userProvider, stateHolderProvider, imageCacheProvider, settingsProvider, taskManagerProvider, executorProvider);
    }

}
