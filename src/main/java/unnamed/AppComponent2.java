/*
 * Wires a dependency graph out of a97 providers. Three nested classes read the application,
 * analytics client and application holder from a ServiceProvidersHolder; one builds a map from
 * layout names to factories. The constructor wraps these with ProviderUtils.wrap and passes them,
 * in a fixed argument order, into ConfigurationFactory to form appScope. Every nested provider
 * casts its HolderProvider to ServiceProvidersHolder, so any other implementation throws
 * ClassCastException on get().
 */
package unnamed;

import android.app.Application;

import java.util.Collections;
import java.util.Map;

public final class AppComponent2 {
    public final a97 applicationProvider;
    public final LayoutMapProvider layoutMapProvider;
    public final ApplicationProvider applicationProviderFactory;
    public final a97 dataProvider;
    public final AnalyticsProvider analyticsProvider;
    public final ConfigProvider configProvider;
    public final a97 appScope;

    public static final class AnalyticsProvider implements a97 {
        public final HolderProvider holder;

        public AnalyticsProvider(HolderProvider holderProvider) {
            this.holder = holderProvider;
        }

        @Override
        public final Object get() {
            // A null client is handed to Logger2.reportNull; if that call returns, null is
            // returned anyway.
            AnalyticsClient client = (AnalyticsClient) ((ServiceProvidersHolder) this.holder).scheduler.get();
            if (client != null) {
                return client;
            }
            Logger2.reportNull("Cannot return null from a non-@Nullable component method");
            return null;
        }
    }

    public static final class ApplicationProvider implements a97 {
        public final HolderProvider holder;

        public ApplicationProvider(HolderProvider holderProvider) {
            this.holder = holderProvider;
        }

        @Override
        public final Object get() {
            // Reads the holder's appContext provider and casts the result to Application.
            Application application = (Application) ((ServiceProvidersHolder) this.holder).appContext.get();
            if (application != null) {
                return application;
            }
            Logger2.reportNull("Cannot return null from a non-@Nullable component method");
            return null;
        }
    }

    public static final class ConfigProvider implements a97 {
        public final HolderProvider holder;

        public ConfigProvider(HolderProvider holderProvider) {
            this.holder = holderProvider;
        }

        @Override
        public final Object get() {
            // Reads the holder's scope provider. Null is handled the same way as in the other
            // providers.
            ApplicationHolder applicationHolder = (ApplicationHolder) ((ServiceProvidersHolder) this.holder).scope.get();
            if (applicationHolder != null) {
                return applicationHolder;
            }
            Logger2.reportNull("Cannot return null from a non-@Nullable component method");
            return null;
        }
    }

    public static final class LayoutMapProvider implements a97 {
        public final HolderProvider holder;

        public LayoutMapProvider(HolderProvider holderProvider) {
            this.holder = holderProvider;
        }

        @Override
        public final Object get() {
            ServiceProvidersHolder serviceHolder = (ServiceProvidersHolder) this.holder;
            // Every get() builds a new map with eight entries, one per image-only, modal, card and
            // banner layout in each orientation.
            MapBuilder mapBuilder = MapBuilder.create();
            Map map = mapBuilder.map;
            map.put("IMAGE_ONLY_PORTRAIT", serviceHolder.profileFactory);
            map.put("IMAGE_ONLY_LANDSCAPE", serviceHolder.sessionFactory);
            map.put("MODAL_LANDSCAPE", serviceHolder.eventFactory);
            map.put("MODAL_PORTRAIT", serviceHolder.tokenFactory);
            map.put("CARD_LANDSCAPE", serviceHolder.userFactory);
            map.put("CARD_PORTRAIT", serviceHolder.cacheFactory);
            map.put("BANNER_PORTRAIT", serviceHolder.alarmFactory);
            map.put("BANNER_LANDSCAPE", serviceHolder.notificationFactory);
            // Eight entries have just been added, so the empty branch and the null check below
            // never apply to this map; callers receive an unmodifiable view.
            Map result = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            if (result != null) {
                return result;
            }
            Logger2.reportNull("Cannot return null from a non-@Nullable component method");
            return null;
        }
    }

    public AppComponent2(ProviderModule providerModule, DataModule dataModule, HolderProvider holderProvider) {
        this.applicationProvider = ProviderUtils.wrap(ModuleProviderFactory.create(providerModule));
        this.layoutMapProvider = new LayoutMapProvider(holderProvider);
        this.applicationProviderFactory = new ApplicationProvider(holderProvider);
        // The data provider is built in two layers. DataModuleFactory uses the application
        // provider, and its wrapped result feeds DataStoreFactory.
        this.dataProvider = ProviderUtils.wrap(DataStoreFactory.create(ProviderUtils.wrap(DataModuleFactory.create(dataModule, this.applicationProviderFactory))));
        this.analyticsProvider = new AnalyticsProvider(holderProvider);
        this.configProvider = new ConfigProvider(holderProvider);
        a97 layoutProvider = ProviderUtils.wrap(LayoutModule.instance.value);
        // The same ScopeHolder instance fills two separate parameters of
        // ConfigurationFactory.create.
        ScopeHolder scopeHolder = ScopeHolder.instance.value;
        // The argument order must match ConfigurationFactory.create's parameter order, because
        // several arguments share the a97 type and would not be caught if swapped.
        this.appScope = ProviderUtils.wrap(ConfigurationFactory.create(this.applicationProvider, this.layoutMapProvider, this.dataProvider, scopeHolder, scopeHolder, this.analyticsProvider, this.applicationProviderFactory, this.configProvider, layoutProvider));
    }
}
