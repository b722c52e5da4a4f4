/*
 * Application base that builds its dependency graph lazily and wires app-wide objects once at
 * startup. The inner factory assembles an AppComponent from four modules, and Hilt's
 * ApplicationComponentManager defers that until generatedComponent is first called. onCreate
 * pulls providers from the component and stores the results in fields of MainApplication2, so the
 * running application must be that subclass. All
 * of this happens before super.onCreate, so the fields are populated by the time the base class's
 * onCreate runs.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.prilavel.database.room.ApplicationDatabase;

import app.events.sync.EventRepository;
import app.activitylog.RemindSuspendFunction;
import app.activitylog.SessionLogChecker;
import app.activitylog.TimeWindowCheck;
import activitylog.ActivityLogRepository;
import kotlinx.coroutines.Dispatchers;
import app.analytics.AnalyticsInitializer;
import app.activitylog.MultiTaskFunction;
import app.profile2.CurrentUserIdProvider;
import account.work.AccountRepository2;
import app.settings.backup.ResetController;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Set on the first pass through onCreate, so the wiring runs at most once even if onCreate is
     * called again.
     */
    public boolean initialized = false;

    class AppComponentFactory implements ComponentSupplier {
        AppComponentFactory() {
        }

        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public final Object get() {
            // Each module slot is filled only while it is still null. Hilt's ApplicationContextModule
            // is the only module built from this application instance; the others use no-argument
            // defaults.
            ComponentHolder componentHolder = new ComponentHolder(0);
            componentHolder.secondary = new ApplicationContextModule(MainApplication.this);
            if (componentHolder.primary == null) {
                componentHolder.primary = new AppModule();
            }
            if (componentHolder.secondary != null) {
                if (componentHolder.tertiary == null) {
                    componentHolder.tertiary = new DataModule();
                }
                if (componentHolder.quaternary == null) {
                    componentHolder.quaternary = new NetworkModule();
                }
                return new AppComponent(componentHolder.primary, componentHolder.secondary, componentHolder.tertiary, componentHolder.quaternary);
            }
            throw new IllegalStateException(ApplicationContextModule.class.getCanonicalName() + " must be set");
        }
    }

    /**
     * Holds the factory rather than a component, so the graph is created on demand through
     * generatedComponent and not when the application object is constructed.
     */
    public final ApplicationComponentManager injector = new ApplicationComponentManager(new AppComponentFactory());

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.injector.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            AppComponent appComponent = (AppComponent) generatedComponent();
            // This downcast throws ClassCastException unless the runtime class extends
            // MainApplication2.
            MainApplication2 mainApplication2 = (MainApplication2) this;
            ResetController appInitializer = (ResetController) appComponent.appInitializerProvider.get();
            mainApplication2.connectivityManager = (ConnectivityManager) appComponent.connectivityManagerProvider.get();
            mainApplication2.internetConnectionStateHandler = new DependencyPair(appComponent.provideDataStoreReader(), new RecordingToggleAction(appComponent.provideSessionStatusFlow()));
            // The session-timeout use case and the log view model each make their own DAO lookup and
            // get their own ActivityLogRepository. NullReturnGuard.check runs on every DAO and on the context
            // taken from the component.
            AppLogDao timelineDao = ((ApplicationDatabase) appComponent.databaseProvider.get()).getAppLogDao();
            NullReturnGuard.check(timelineDao);
            mainApplication2.detectSessionTimeOutUseCase = new RemindSuspendFunction(new SessionLogChecker(new ActivityLogRepository(timelineDao), 1), new TimeWindowCheck(Dispatchers.getIO()));
            AnalyticsInitializer analyticsInitializer = new AnalyticsInitializer();
            // The user of the analytics events: the selected account with the current user's id.
            analyticsInitializer.setLogConfig(new MultiTaskFunction(0, new CurrentUserIdProvider(), new AccountRepository2()));
            AppLogDao logTimelineDao = ((ApplicationDatabase) appComponent.databaseProvider.get()).getAppLogDao();
            NullReturnGuard.check(logTimelineDao);
            // Mode 0 of the log use case inserts the event it is given.
            analyticsInitializer.insertLogUseCase = new SessionLogChecker(new ActivityLogRepository(logTimelineDao), 0);
            mainApplication2.analyticsInitializer = analyticsInitializer;
            mainApplication2.watchActivityLogSize = (LogSizeMonitor) appComponent.logSizeMonitorProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            NullReturnGuard.check(context);
            EventWriter eventWriter = appComponent.provideAppEventWriterInCore();
            ApplicationDatabase database = (ApplicationDatabase) appComponent.databaseProvider.get();
            ForegroundPackageDao foregroundPackageDao = ((ApplicationDatabase) appComponent.databaseProvider.get()).getForegroundPackageDao();
            NullReturnGuard.check(foregroundPackageDao);
            DataStoreDao dataStoreDao = ((ApplicationDatabase) appComponent.databaseProvider.get()).getDataStoreDao();
            NullReturnGuard.check(dataStoreDao);
            DataStoreReaderDao dataStoreReaderDao = ((ApplicationDatabase) appComponent.databaseProvider.get()).getDataStoreReaderDao();
            NullReturnGuard.check(dataStoreReaderDao);
            mainApplication2.crashReporter = new ReminderEventRepository(context, eventWriter, database, foregroundPackageDao, dataStoreDao, dataStoreReaderDao);
            mainApplication2.eventRepository = (EventRepository) appComponent.eventRepositoryProvider.get();
            mainApplication2.eventDataStore = appComponent.provideAppEventWriterInCore();
            // Workers are initialized before the scheduler is fetched and before the two worker
            // names are registered.
            appComponent.initializeWorkers();
            mainApplication2.syncDataScheduler = (NewsWorkScheduler) appComponent.syncSchedulerProvider.get();
            WorkerRegistry.register("com.prilavel.service.worker.GetNewsWorker", appComponent.newsStorage);
            WorkerRegistry.register("com.prilavel.service.worker.ListeningInstallWorker", appComponent.installStorage);
            // The array alternates worker class name and storage, holding the same two pairs as
            // the register calls above, so each name must stay directly before its storage.
            mainApplication2.hiltWorkerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(MapBuilder.of(2, new Object[]{"com.prilavel.service.worker.GetNewsWorker", appComponent.newsStorage, "com.prilavel.service.worker.ListeningInstallWorker", appComponent.installStorage}, null));
        }
        // Runs on every call, including repeat calls that skip the wiring.
        super.onCreate();
    }
}
