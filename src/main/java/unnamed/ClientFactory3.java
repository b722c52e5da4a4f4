/*
 * Provider that builds a new AppDependencies2 on every get by resolving fifteen other providers
 * and passing their values to its constructor. Instances come only from the static create method,
 * which takes more specific provider and factory types and keeps each one as a plain Provider4.
 * Every call queries all fifteen providers again, so whether the parts are shared or fresh depends
 * entirely on those providers.
 */
package unnamed;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class ClientFactory3 implements Provider {
    /**
     * Each provider supplies one constructor argument of AppDependencies2, in the same order as
     * these fields.
     */
    public final Provider baseHolderProvider;
    public final Provider secondBaseHolderProvider;
    public final Provider appDependenciesProvider;
    public final Provider settingsRepository2Provider;
    public final Provider appServiceProvider;
    public final Provider componentBindingProvider;
    public final Provider appSchedulerProvider;
    public final Provider appConfigProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider durationInfoProvider;
    public final Provider appTrackerProvider;
    public final Provider imageCacheProvider;
    public final Provider stateHolderProvider;
    public final Provider appAccessProvider;
    public final Provider executorProvider;

    @Override // unnamed.Provider
    public final Object get() {
        Object baseHolderValue;
        Object secondBaseHolderValue;
        Object appDependenciesValue;
        Object settingsRepository2Value;
        Object appServiceValue;
        Object componentBindingValue;
        Object appSchedulerValue;
        Object appConfigValue;
        Object settingsRepositoryValue;
        Object durationInfoValue;
        Object appTrackerValue;
        Object imageCacheValue;
        Object stateHolderValue;
        Object appAccessValue;
        Object executorValue;
        baseHolderValue = this.baseHolderProvider.get();
        // Each value is cast right after it is fetched, so a provider returning the wrong type
        // throws ClassCastException before any later provider is called.
        BaseHolder baseHolder = (BaseHolder) baseHolderValue;
        secondBaseHolderValue = this.secondBaseHolderProvider.get();
        BaseHolder secondBaseHolder = (BaseHolder) secondBaseHolderValue;
        appDependenciesValue = this.appDependenciesProvider.get();
        AppDependencies appDependencies = (AppDependencies) appDependenciesValue;
        settingsRepository2Value = this.settingsRepository2Provider.get();
        SettingsRepository2 settingsRepository2 = (SettingsRepository2) settingsRepository2Value;
        appServiceValue = this.appServiceProvider.get();
        AppService appService = (AppService) appServiceValue;
        componentBindingValue = this.componentBindingProvider.get();
        ComponentBinding componentBinding = (ComponentBinding) componentBindingValue;
        appSchedulerValue = this.appSchedulerProvider.get();
        AppScheduler appScheduler = (AppScheduler) appSchedulerValue;
        appConfigValue = this.appConfigProvider.get();
        AppConfig appConfig = (AppConfig) appConfigValue;
        settingsRepositoryValue = this.settingsRepositoryProvider.get();
        SettingsRepository settingsRepository = (SettingsRepository) settingsRepositoryValue;
        durationInfoValue = this.durationInfoProvider.get();
        DurationInfo durationInfo = (DurationInfo) durationInfoValue;
        appTrackerValue = this.appTrackerProvider.get();
        AppTracker appTracker = (AppTracker) appTrackerValue;
        imageCacheValue = this.imageCacheProvider.get();
        ImageCache imageCache = (ImageCache) imageCacheValue;
        stateHolderValue = this.stateHolderProvider.get();
        StateHolder2 stateHolder = (StateHolder2) stateHolderValue;
        appAccessValue = this.appAccessProvider.get();
        AppAccess appAccess = (AppAccess) appAccessValue;
        // The executor is the only value not cast until the constructor call below.
        executorValue = this.executorProvider.get();
        // The two BaseHolder arguments have the same type, so swapping baseHolder and
        // secondBaseHolder would still compile; their order must follow the constructor.
        return new AppDependencies2(baseHolder, secondBaseHolder, appDependencies, settingsRepository2, appService, componentBinding, appScheduler, appConfig, settingsRepository, durationInfo, appTracker, imageCache, stateHolder, appAccess, (Executor) executorValue);
    }

    /**
     * Private, so every instance is built through create.
     */
    private ClientFactory3(Provider baseHolderProvider, Provider secondBaseHolderProvider, Provider appDependenciesProvider, Provider settingsRepository2Provider, Provider appServiceProvider, Provider componentBindingProvider, Provider appSchedulerProvider, Provider appConfigProvider, Provider settingsRepositoryProvider, Provider durationInfoProvider, Provider appTrackerProvider, Provider imageCacheProvider, Provider stateHolderProvider, Provider appAccessProvider, Provider executorProvider) {
        this.baseHolderProvider = baseHolderProvider;
        this.secondBaseHolderProvider = secondBaseHolderProvider;
        this.appDependenciesProvider = appDependenciesProvider;
        this.settingsRepository2Provider = settingsRepository2Provider;
        this.appServiceProvider = appServiceProvider;
        this.componentBindingProvider = componentBindingProvider;
        this.appSchedulerProvider = appSchedulerProvider;
        this.appConfigProvider = appConfigProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.durationInfoProvider = durationInfoProvider;
        this.appTrackerProvider = appTrackerProvider;
        this.imageCacheProvider = imageCacheProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.appAccessProvider = appAccessProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * The factory parameters, such as appTrackerFactory and imageCacheFactory, are stored as their
     * matching providers. Argument order here must match the private constructor, because most
     * parameters share the type Provider4.
     */
    public static ClientFactory3 create(AppComponent.BaseHolderProvider baseHolderProvider, AppComponent.SecondBaseHolderProvider secondBaseHolderProvider, AppComponent.AppDependenciesProvider appDependenciesProvider, AppComponent.SettingsRepository2Provider settingsRepository2Provider, Provider appServiceProvider, AppComponent.ComponentBindingProvider componentBindingProvider, AppComponent.AppSchedulerProvider appSchedulerProvider, AppComponent.AppConfigProvider appConfigProvider, AppComponent.SettingsRepositoryProvider settingsRepositoryProvider, AppComponent.DurationInfoProvider durationInfoProvider, AppTrackerFactory appTrackerFactory, ImageCacheFactory imageCacheFactory, StateHolderFactory stateHolderFactory, AppAccessFactory appAccessFactory, AppComponent.ExecutorProvider executorProvider) {
        return new ClientFactory3(baseHolderProvider, secondBaseHolderProvider, appDependenciesProvider, settingsRepository2Provider, appServiceProvider, componentBindingProvider, appSchedulerProvider, appConfigProvider, settingsRepositoryProvider, durationInfoProvider, appTrackerFactory, imageCacheFactory, stateHolderFactory, appAccessFactory, executorProvider);
    }
}
