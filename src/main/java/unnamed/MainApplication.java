/*
 * Application base that builds its dependency graph lazily and wires app-wide objects once at
 * startup. The inner factory assembles app.di4's AppComponent from Hilt's context module, and Hilt's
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

import androidx.datastore.core.DataStore;

import app.auth.usecase.AsyncToggleUseCase;
import app.activitylog.LogSizeChecker;
import app.calendar.month.MonthEventsLoader;
import app.cytanix.CytaNix;
import app.di4.AppComponent;
import app.location3.AppSettings;
import com.prilavel.service.worker.ListeningInstallWorker;
import settings.PreferencesRepository;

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
            // Hilt's ApplicationContextModule, built from this application instance, is the one
            // module the component reads.
            ComponentHolder componentHolder = new ComponentHolder(0);
            componentHolder.secondary = new ApplicationContextModule(MainApplication.this);
            if (componentHolder.secondary != null) {
                return new AppComponent(componentHolder.secondary);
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
            mainApplication2.appPreferences = (AppSettings) appComponent.getSettingsProvider().get();
            // Provider 4 is the connectivity service.
            mainApplication2.connectivityManager = (ConnectivityManager) appComponent.getSearchProvider().get();
            // The auth status check and the toggle use case, as the component's network-change
            // receiver (provider 0) combines them.
            mainApplication2.internetConnectionStateHandler = new CytaNix(appComponent.authStatusChecker(), new AsyncToggleUseCase(appComponent.multiHandler(), 1));
            // The session-timeout use case and the log view model each make their own DAO lookup and
            // get their own ActivityLogRepository. NullReturnGuard.check runs on every DAO and on the context
            // taken from the component.
            AppLogDao timelineDao = ((ApplicationDatabase) appComponent.getApplicationDatabaseProvider().get()).getAppLogDao();
            NullReturnGuard.check(timelineDao);
            mainApplication2.detectSessionTimeOutUseCase = new RemindSuspendFunction(new SessionLogChecker(new ActivityLogRepository(timelineDao), 1), new TimeWindowCheck(Dispatchers.getIO()));
            AnalyticsInitializer analyticsInitializer = new AnalyticsInitializer();
            // The user of the analytics events: the selected account with the current user's id.
            analyticsInitializer.setLogConfig(new MultiTaskFunction(0, new CurrentUserIdProvider(), new AccountRepository2()));
            AppLogDao logTimelineDao = ((ApplicationDatabase) appComponent.getApplicationDatabaseProvider().get()).getAppLogDao();
            NullReturnGuard.check(logTimelineDao);
            // Mode 0 of the log use case inserts the event it is given.
            analyticsInitializer.insertLogUseCase = new SessionLogChecker(new ActivityLogRepository(logTimelineDao), 0);
            mainApplication2.analyticsInitializer = analyticsInitializer;
            mainApplication2.watchActivityLogSize = (LogSizeChecker) appComponent.getAlarmProvider().get();
            mainApplication2.getEventRecurrencesInTimeRangeUseCase = (MonthEventsLoader) appComponent.getRemindProvider().get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
            NullReturnGuard.check(context);
            // The event store over the component's preferences DataStore (provider 1); the crash
            // reporter and the event sync each get their own.
            PreferencesRepository eventWriter = new PreferencesRepository((DataStore) appComponent.getDataStoreProvider().get());
            ApplicationDatabase database = (ApplicationDatabase) appComponent.getApplicationDatabaseProvider().get();
            EventDao eventDao = ((ApplicationDatabase) appComponent.getApplicationDatabaseProvider().get()).getEventDao();
            NullReturnGuard.check(eventDao);
            FcmLogDao remindDao = ((ApplicationDatabase) appComponent.getApplicationDatabaseProvider().get()).getRemindDao();
            NullReturnGuard.check(remindDao);
            ParticipantDao participantDao = ((ApplicationDatabase) appComponent.getApplicationDatabaseProvider().get()).getCountdownDao();
            NullReturnGuard.check(participantDao);
            mainApplication2.crashReporter = new EventRepository(context, eventWriter, database, eventDao, participantDao, remindDao);
            mainApplication2.eventRepository = (EventRepository) appComponent.getEventRepositoryProvider().get();
            mainApplication2.eventDataStore = new PreferencesRepository((DataStore) appComponent.getDataStoreProvider().get());
            mainApplication2.syncDataScheduler = new NewsWorkScheduler(context, AppSettings.getInstance(context));
            // Hilt's worker factory maps each worker class name to the factory that builds it.
            MapBuilder workerFactories = MapBuilder.create();
            workerFactories.map.put(ListeningInstallWorker.class.getName(), (javax.inject.Provider) () -> new ListeningInstallWorkerFactory(appComponent));
            mainApplication2.hiltWorkerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories.map);
        }
        // Runs on every call, including repeat calls that skip the wiring.
        super.onCreate();
    }
}
