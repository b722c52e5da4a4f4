/*
 * Builds the app's dependency graph once, in the constructor, from eleven module objects, and
 * exposes each binding as a public final field. Every provider field except timeProvider is
 * wrapped by DoubleCheckProvider.of. Each factory receives the module it reads from, the providers
 * it depends on, and an integer that differs between bindings built from the same factory.
 * FactoryProvider reads these fields by id to hand out single bindings.
 */
package app.inject;

import common.AppUtils;

import di.provider.DoubleCheckProvider;
import di.provider.MultiProvider;

import unnamed.ValueProvider;
import app.config4.EventDatabaseHelper;

import app.popup.db.PopupDatabase;

import app.lantania.AppDatabaseHelper;

import holder.TypedHolder;

import opinion.OpinionRepository;

import app.handler2.Dispatcher;

import app.category.LocalDataStore;

import app.occasion.OccasionHelper;

import app.app.paging.MultiHandler;
import app.migration.DataMigrator;

import unnamed.LazyProvider;
import core.ProviderFactory;
import core.SetFactory;

import factories.AuthFactory;
import factories.ConfigFactory;
import factories.DataStoreFactory;
import factories.DispatcherFactory;
import factories.StorageFactory;
import factories.SyncFactory;

import limiter.NoopModule;

public final class AppComponent {

    /**
     * applicationScope and module hold the EventDatabaseHelper and AppUtils arguments as passed
     * in, without wrapping. The same EventDatabaseHelper also backs timeProvider.
     */
    public final EventDatabaseHelper applicationScope;
    public final AppUtils module;
    /**
     * timeProvider is a bare MultiProvider, not wrapped by DoubleCheckProvider.of. It is shared by
     * storageProvider and eventProvider.
     */
    public final MultiProvider timeProvider;
    public final ValueProvider applicationProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider networkProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider serviceProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider analyticsProvider;
    public final ValueProvider logProvider;
    public final ValueProvider preferencesProvider;
    public final ValueProvider configProvider;
    public final ValueProvider databaseProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider syncProvider;
    public final ValueProvider eventProvider;
    public final ValueProvider authProvider;
    public final ValueProvider backgroundExecutor;
    public final ValueProvider ioExecutor;

    /**
     * Statement order follows dependencies: each provider is created before any factory that takes
     * it. Reading a blank final field such as applicationProvider before its assignment does not
     * compile, so moving a line above its dependency breaks the build.
     */
    public AppComponent(PopupDatabase networkModule, AppDatabaseHelper settingsModule, TypedHolder appModule, OpinionRepository analyticsModule, Dispatcher logModule, LocalDataStore preferencesModule, OccasionHelper configModule, EventDatabaseHelper timeModule, AppUtils storageModule, MultiHandler retrofitModule, DataMigrator executorModule) {
        applicationScope = timeModule;
        module = storageModule;
        // applicationProvider comes first because dataProvider, analyticsProvider, storageProvider
        // and the three SyncFactory bindings all take it.
        applicationProvider = DoubleCheckProvider.of(new MultiProvider(appModule, 1));
        dataProvider = DoubleCheckProvider.of(new LazyProvider(applicationProvider, 2));
        // retrofitProvider, like the other locals (mapperProvider, contextProvider,
        // retrofitProvider2, lifecycleProvider, migratorProvider), serves only as input to another
        // binding and is not exposed as a field.
        ValueProvider retrofitProvider = DoubleCheckProvider.of(new MultiProvider(networkModule, 2));
        networkProvider = DoubleCheckProvider.of(new SetFactory(networkModule, retrofitProvider, 4));
        // Three AuthFactory bindings over the same settings module, with integers 1, 0 and 2, are
        // combined by ProviderFactory into sessionProvider below.
        repositoryProvider = DoubleCheckProvider.of(new AuthFactory(settingsModule, 1));
        serviceProvider = DoubleCheckProvider.of(new AuthFactory(settingsModule, 0));
        ValueProvider mapperProvider = DoubleCheckProvider.of(new AuthFactory(settingsModule, 2));
        sessionProvider = DoubleCheckProvider.of(new ProviderFactory(repositoryProvider, serviceProvider, mapperProvider, 1));
        analyticsProvider = DoubleCheckProvider.of(new SetFactory(analyticsModule, applicationProvider, 3));
        logProvider = DoubleCheckProvider.of(new DispatcherFactory(logModule, 0));
        preferencesProvider = DoubleCheckProvider.of(new DispatcherFactory(logModule, 1));
        configProvider = DoubleCheckProvider.of(new ConfigFactory(retrofitModule, 0));
        // databaseProvider takes configProvider, so configProvider must be assigned on the line
        // before.
        databaseProvider = DoubleCheckProvider.of(new DataStoreFactory(preferencesModule, configProvider, 1));
        // The result of this provider is not kept.
        DoubleCheckProvider.of(new DataStoreFactory(preferencesModule, databaseProvider, 0));
        cacheProvider = DoubleCheckProvider.of(new ConfigFactory(retrofitModule, 1));
        ValueProvider contextProvider = DoubleCheckProvider.of(new SyncFactory(configModule, applicationProvider, 0));
        timeProvider = new MultiProvider(timeModule, 4);
        storageProvider = DoubleCheckProvider.of(new ProviderFactory(contextProvider, applicationProvider, timeProvider, 0));
        ValueProvider retrofitProvider2 = DoubleCheckProvider.of(new SyncFactory(configModule, applicationProvider, 1));
        syncProvider = DoubleCheckProvider.of(new LazyProvider(retrofitProvider2, 1));
        // The result of this provider is not kept.
        DoubleCheckProvider.of(NoopModule.INSTANCE);
        ValueProvider lifecycleProvider = DoubleCheckProvider.of(new SyncFactory(configModule, applicationProvider, 2));
        eventProvider = DoubleCheckProvider.of(new SetFactory(lifecycleProvider, timeProvider));
        // StorageFactory takes its integer first, unlike the other factories. Integers 0, 2 and 1
        // give the migrator input of authProvider, then backgroundExecutor, then ioExecutor.
        ValueProvider migratorProvider = DoubleCheckProvider.of(new StorageFactory(0, executorModule));
        authProvider = DoubleCheckProvider.of(new SetFactory(appModule, migratorProvider, 2));
        backgroundExecutor = DoubleCheckProvider.of(new StorageFactory(2, executorModule));
        ioExecutor = DoubleCheckProvider.of(new StorageFactory(1, executorModule));
    }
}
