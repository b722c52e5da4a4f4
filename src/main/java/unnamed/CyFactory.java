/*
 * Provider that builds a new ApiService from seven other providers on every get call. Each
 * dependency provider is queried at that moment, in the order the constructor takes them, and its
 * result is cast to the type the service expects. A provider that supplies the wrong type
 * therefore fails with ClassCastException at get time, not when the factory is created. Instances
 * come only from create, which accepts specific provider types but stores them all as plain
 * Provider4.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CyFactory implements Provider4 {

    public final Provider4 appDependencies;
    public final Provider4 userProvider;
    public final Provider4 stateHolderProvider;
    public final Provider4 imageCacheProvider;
    public final Provider4 settingsProvider;
    public final Provider4 taskManagerProvider;
    public final Provider4 executorProvider;

    private CyFactory(
            Provider4 appDependencies,
            Provider4 userProvider,
            Provider4 stateHolderProvider,
            Provider4 imageCacheProvider,
            Provider4 settingsProvider,
            Provider4 taskManagerProvider,
            Provider4 executorProvider) {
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
            Provider4 appDependencies,
            AppComponent.UserDataProvider userProvider,
            StateHolderProvider stateHolderProvider,
            ImageCacheProvider imageCacheProvider,
            AppSettingsProvider settingsProvider,
            AppComponent.TaskManagerProvider taskManagerProvider,
            AppComponent.ExecutorProvider executorProvider) {
        return new CyFactory(appDependencies, userProvider, stateHolderProvider, imageCacheProvider, settingsProvider, taskManagerProvider, executorProvider);
    }

}
