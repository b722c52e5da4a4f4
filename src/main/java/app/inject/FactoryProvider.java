/*
 * Exposes single bindings of an AppComponent through the ValueProvider interface. Each instance
 * stores a component and an integer id. get maps the id to one component field, casts that
 * provider's result to the expected type, and returns it. Because get reads the component's fields
 * at call time, the component must be fully constructed before get runs. Ids 3 and 7 build a fresh
 * object on every call instead of reading the component.
 */
package app.inject;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import network.NetworkClient;

import cache.CacheStore;

import provider.ValueProvider;

import app.util2.AppHelpers;

import core.AuthService;
import core.DataRepository;
import core.DatabaseHelper;
import core.EventBus;
import core.PreferenceStore;
import core.SessionManager;
import core.StorageHelper;
import core.SyncService;

import app.rx2.AnalyticsLogger;

import config.ConfigRepository;

import clock.DefaultClock;

import limiter.DailyLimiter;

public final class FactoryProvider implements ValueProvider {

    /**
     * providerId picks the branch in get: 0 to 16 each name one binding. Any other value, negative
     * ones included, falls to the default branch and yields the SessionManager from
     * sessionProvider.
     */
    public final int providerId;
    public final AppComponent component;

    public FactoryProvider(AppComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    // Each id resolves one binding of the component.
    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                {
                    // Each reading branch casts the provider's value and passes it to
                    // AppHelpers.checkNotNull before returning it. A provider that returns another
                    // type throws ClassCastException at the cast.
                    ConfigRepository configRepository = (ConfigRepository) component.configProvider.get();
                    AppHelpers.checkNotNull(configRepository);
                    return configRepository;
                }
            case 1:
                {
                    DatabaseHelper databaseHelper = (DatabaseHelper) component.databaseProvider.get();
                    AppHelpers.checkNotNull(databaseHelper);
                    return databaseHelper;
                }
            case 2:
                {
                    // Ids 2 and 13 both return an AnalyticsLogger, from analyticsProvider and
                    // logProvider respectively. Swapping them still compiles but changes which
                    // instance callers get.
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) component.analyticsProvider.get();
                    AppHelpers.checkNotNull(analyticsLogger);
                    return analyticsLogger;
                }
            case 3:
                {
                    // TimeUnit.DAYS.toMillis(1L) gives 86,400,000 ms, the window passed to
                    // DailyLimiter along with the first argument 1L and a fixed key. Nothing here
                    // keeps the instance, so two calls return two objects.
                    long toMillis = TimeUnit.DAYS.toMillis(1L);
                    return new DailyLimiter(1L, toMillis, "APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY");
                }
            case 4:
                {
                    Application application = (Application) component.applicationProvider.get();
                    AppHelpers.checkNotNull(application);
                    return application;
                }
            case 5:
                {
                    // Ids 5 and 12 both return an Executor, from ioExecutor and backgroundExecutor
                    // respectively.
                    Executor executor = (Executor) component.ioExecutor.get();
                    AppHelpers.checkNotNull(executor);
                    return executor;
                }
            case 6:
                {
                    StorageHelper storageHelper = (StorageHelper) component.storageProvider.get();
                    AppHelpers.checkNotNull(storageHelper);
                    return storageHelper;
                }
            case 7:
                {
                    // Like id 3, id 7 creates a new object on each call and skips the null check.
                    return new DefaultClock();
                }
            case 8:
                {
                    AuthService authService = (AuthService) component.authProvider.get();
                    AppHelpers.checkNotNull(authService);
                    return authService;
                }
            case 9:
                {
                    CacheStore cacheStore = (CacheStore) component.cacheProvider.get();
                    AppHelpers.checkNotNull(cacheStore);
                    return cacheStore;
                }
            case 10:
                {
                    NetworkClient networkClient = (NetworkClient) component.networkProvider.get();
                    AppHelpers.checkNotNull(networkClient);
                    return networkClient;
                }
            case 11:
                {
                    SyncService syncService = (SyncService) component.syncProvider.get();
                    AppHelpers.checkNotNull(syncService);
                    return syncService;
                }
            case 12:
                {
                    Executor executor = (Executor) component.backgroundExecutor.get();
                    AppHelpers.checkNotNull(executor);
                    return executor;
                }
            case 13:
                {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) component.logProvider.get();
                    AppHelpers.checkNotNull(analyticsLogger);
                    return analyticsLogger;
                }
            case 14:
                {
                    PreferenceStore preferenceStore = (PreferenceStore) component.preferencesProvider.get();
                    AppHelpers.checkNotNull(preferenceStore);
                    return preferenceStore;
                }
            case 15:
                {
                    DataRepository dataRepository = (DataRepository) component.dataProvider.get();
                    AppHelpers.checkNotNull(dataRepository);
                    return dataRepository;
                }
            case 16:
                {
                    EventBus eventBus = (EventBus) component.eventProvider.get();
                    AppHelpers.checkNotNull(eventBus);
                    return eventBus;
                }
            default:
                {
                    SessionManager sessionManager = (SessionManager) component.sessionProvider.get();
                    AppHelpers.checkNotNull(sessionManager);
                    return sessionManager;
                }
        }
    }

}
