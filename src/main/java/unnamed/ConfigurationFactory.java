/*
 * Provider that builds a new ConfigurationRepository on every get call. It holds nine
 * ValueProviders, one per repository argument, and asks each in turn for its value; whether those
 * values are shared or fresh depends on the providers. Nothing is cached here, so two get calls
 * give two repositories.
 */
package unnamed;

import android.app.Application;

import java.util.Map;

// Factory that creates ConfigurationRepository instances.
public final class ConfigurationFactory implements ValueProvider {

    /**
     * Field names are kept as given. The constructor's parameter order, not the declaration order,
     * fixes which provider feeds which argument.
     */
    public final ValueProvider kuProvider;
    public final ValueProvider adProvider;
    public final ValueProvider applicationProvider;
    public final ValueProvider quProvider;
    public final ValueProvider on1Provider;
    public final ValueProvider onProvider;
    public final ValueProvider muProvider;
    public final ValueProvider mapProvider;
    public final ValueProvider cyProvider;

    private ConfigurationFactory(ValueProvider cyProvider,
                                 ValueProvider mapProvider,
                                 ValueProvider muProvider,
                                 ValueProvider onProvider,
                                 ValueProvider on1Provider,
                                 ValueProvider quProvider,
                                 ValueProvider applicationProvider,
                                 ValueProvider adProvider,
                                 ValueProvider kuProvider) {
        this.cyProvider = cyProvider;
        this.mapProvider = mapProvider;
        this.muProvider = muProvider;
        this.onProvider = onProvider;
        this.on1Provider = on1Provider;
        this.quProvider = quProvider;
        this.applicationProvider = applicationProvider;
        this.adProvider = adProvider;
        this.kuProvider = kuProvider;
    }

    /**
     * Static entry point that accepts more specific AppComponent2 provider types for the map,
     * analytics, application and config slots, then stores them as plain ValueProviders.
     */
    public static ConfigurationFactory create(ValueProvider cyProvider,
                                              AppComponent2.LayoutMapProvider mapProvider,
                                              ValueProvider muProvider,
                                              ValueProvider onProvider,
                                              ValueProvider on1Provider,
                                              AppComponent2.AnalyticsProvider quProvider,
                                              AppComponent2.ApplicationProvider applicationProvider,
                                              AppComponent2.ConfigProvider adProvider,
                                              ValueProvider kuProvider) {
        return new ConfigurationFactory(cyProvider,
                mapProvider,
                muProvider,
                onProvider,
                on1Provider,
                quProvider,
                applicationProvider,
                adProvider,
                kuProvider);
    }

    @Override
    public final Object get() {
        // Create a new ConfigurationRepository instance using the providers
        ApiService variable = (ApiService) cyProvider.get();
        // Casts are checked at each get, not at construction, so a provider of the wrong type
        // fails only when the repository is first requested. Providers are called in order from cy
        // through ku, which matters if any of them has side effects.
        Map variable2 = (Map) mapProvider.get();
        ConfigMapper variable3 = (ConfigMapper) muProvider.get();
        ConfigStore variable4 = (ConfigStore) onProvider.get();
        ConfigStore variable5 = (ConfigStore) on1Provider.get();
        ConfigValidator variable6 = (ConfigValidator) quProvider.get();
        Application application = (Application) applicationProvider.get();
        ApplicationHolder holder = (ApplicationHolder) adProvider.get();
        ConfigDefaults defaults = (ConfigDefaults) kuProvider.get();
        // Arguments are passed in the same order the providers were read.
        return new ConfigurationRepository(variable,
                variable2,
                variable3,
                variable4,
                variable5,
                variable6,
                application,
                holder,
                defaults);
    }
}
