package unnamed;

import android.app.Application;

public final class ModuleFactory implements Provider4 {
    public final Provider4 configProvider;
    public final Provider4 applicationProvider;
    public final Provider4 settingsProvider;

    private ModuleFactory(Provider4 config, Provider4 application, Provider4 settings) {
        this.configProvider = config;
        this.applicationProvider = application;
        this.settingsProvider = settings;
    }

    public static ModuleFactory create(Provider4 config, Provider4 application, NewInstanceFactory settings) {
        return new ModuleFactory(config, application, settings);
    }

    @Override
    public final Object get() {
        var config = (AppConfig) this.configProvider.get();
        var application = (Application) this.applicationProvider.get();
        var settings = (EventLogger2) this.settingsProvider.get();
        return new AppDependencies(config, application, settings);
    }
}
