/*
 * Dependency-injection provider that builds a new AppDependencies on each get call from the
 * current values of three other providers: config, Application and settings logger.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

public final class ModuleFactory implements Provider {
    public final Provider configProvider;
    public final Provider applicationProvider;
    public final Provider settingsProvider;

    private ModuleFactory(Provider config, Provider application, Provider settings) {
        this.configProvider = config;
        this.applicationProvider = application;
        this.settingsProvider = settings;
    }

    public static ModuleFactory create(Provider config, Provider application, NewInstanceFactory settings) {
        return new ModuleFactory(config, application, settings);
    }

    @Override
    public final Object get() {
        // Providers are queried in config, application, settings order, and each cast throws
        // ClassCastException if a provider yields another type.
        var config = (AppConfig) this.configProvider.get();
        var application = (Application) this.applicationProvider.get();
        var settings = (EventLogger2) this.settingsProvider.get();
        return new AppDependencies(config, application, settings);
    }
}
