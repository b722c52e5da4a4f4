/*
 * Implements a javax.inject Provider by switching on two ints fixed at construction. Kind 0 treats
 * the container as an ActivityComponent and returns the host activity as a FragmentActivity, or a
 * fresh timeline or countdown adapter. Any other kind treats the container as an AppComponent and
 * builds one of seventeen app-wide objects, with index 0 to 16 choosing which. Nine of those cases
 * read the context from the component's contextModule and pass it through
 * ProvidesChecks.checkNotNull first. Several cases pull the database, DataStore or repositories
 * back out of the component's other providers, so those dependencies resolve through the component
 * on every call. Apart from case 3, which stores its result in AppModule, the factory writes no
 * shared state, and an index with no case throws AssertionError.
 */
package app.di4

import account.work.AccountRepository2
import activitylog.ActivityLogRepository
import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity
import app.activitylog.LogSizeChecker
import app.activitylog.MultiTaskFunction
import app.activitylog.SessionLogChecker
import app.auth.usecase.AsyncToggleUseCase
import app.calendar.month.MonthEventsLoader
import app.calendar.month.ObserveEventsInRange
import app.calendar.month.SearchEventContactsUseCase
import app.calendar.month.SearchPatternBuilder
import app.cytanix.CytaNix
import app.di.AppModule
import app.events.sync.EventRepository
import app.events.sync.EventRepository2
import app.fcm2.AnalyticsLogger
import app.location3.AppSettings
import app.prefs.PreferenceStoreProvider
import app.profile2.CurrentUserIdProvider
import app.profile2.ProfileProvider
import unnamed.ProvidesChecks
import com.google.gson.Gson
import com.prilavel.calendar.authenticationverification.ui.networkcallback.NetworkChangeReceiver
import com.prilavel.database.room.ApplicationDatabase
import com.prilavel.myToday.ui.adapter.CountDownTimerAdapter
import com.prilavel.myToday.ui.adapter.TimelineEventAdapter
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import notification.settings.NotificationPrefs
import notification.settings.PrayNotificationPrefs
import settings.PreferencesRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Switching provider: [kind] selects the component, [index] the binding that is created.
 */
class ServiceFactory<T>(
    private val container: Any,
    private val index: Int,
    private val kind: Int
) : Provider<T> {
    /**
     * Each call builds the selected object again, case 3 aside, so a caller that needs a single
     * instance must cache or scope it. The cast to T is unchecked because of erasure, so a wrong
     * type only fails where the caller uses the value.
     */
    override fun get(): T {
        // Only 0 selects the activity branch; any other value of kind, not just 1, falls through
        // to the application branch.
        when (kind) {
            0 -> {
                val context = container as ActivityComponent
                return when (index) {
                    0 -> {
                        val activity = context.activity
                        // The cast is wrapped so that a host which is not a FragmentActivity fails
                        // with an IllegalStateException naming that activity, with the
                        // ClassCastException kept as its cause.
                        val fragmentActivity = try {
                            activity as FragmentActivity
                        } catch (e: ClassCastException) {
                            throw IllegalStateException(
                                "Expected activity to be a FragmentActivity: $activity",
                                e
                            )
                        }
                        ProvidesChecks.checkNotNull(fragmentActivity)
                        fragmentActivity as T
                    }

                    1 -> {
                        // A new adapter is made on every get(); nothing here shares it between
                        // callers.
                        TimelineEventAdapter() as T
                    }

                    2 -> {
                        CountDownTimerAdapter() as T
                    }

                    else -> throw AssertionError(index)
                }
            }

            else -> {
                // A container that is not an AppComponent throws ClassCastException here, before
                // any case runs.
                val appComponent = container as AppComponent
                when (index) {
                    0 -> {
                        // The auth status check and the toggle use case are combined into one CytaNix, which is
                        // what the receiver depends on.
                        val contactDataSource = appComponent.authStatusChecker()
                        // Built fresh on each call from the component's handler, with the second
                        // argument 1 passed as it stands.
                        val multiTaskFunction = AsyncToggleUseCase(
                            appComponent.multiHandler(),
                            1
                        )
                        val eventsDao = CytaNix(contactDataSource, multiTaskFunction)
                        // Each get() therefore yields a separate receiver with its own CytaNix.
                        return NetworkChangeReceiver(eventsDao) as T
                    }

                    1 -> {
                        val context = appComponent.contextModule.context
                        ProvidesChecks.checkNotNull(context)
                        return AppModule.provideDataStore(context) as T
                    }

                    2 -> {
                        val context = appComponent.contextModule.context
                        ProvidesChecks.checkNotNull(context)
                        val appSettings: AppSettings = AppSettings.getInstance(context)
                        return appSettings as T
                    }

                    3 -> {
                        val context = appComponent.contextModule.context
                        ProvidesChecks.checkNotNull(context)
                        // A ProfileProvider is created on every call, but it is only handed on
                        // when no store exists yet; otherwise it goes unused.
                        val profileProvider = ProfileProvider()
                        // Created once and kept for the whole process
                        var preferenceStore = AppModule.preferenceStore
                        // The first call creates the store and saves it in
                        // AppModule.preferenceStore, and every later call returns that same
                        // object.
                        if (preferenceStore == null) {
                            preferenceStore = PreferenceStoreProvider(context, profileProvider)
                            AppModule.preferenceStore = preferenceStore
                        }
                        return preferenceStore as T
                    }

                    4 -> {
                        val context = appComponent.contextModule.context
                        ProvidesChecks.checkNotNull(context)
                        // The key equals Context.CONNECTIVITY_SERVICE. getSystemService returns a
                        // nullable Object, so the cast to a non-null ConnectivityManager throws if
                        // the service is missing or of another type.
                        return context.getSystemService("connectivity") as ConnectivityManager as T
                    }

                    5 -> {
                        val context = appComponent.contextModule.context
                        ProvidesChecks.checkNotNull(context)
                        val database = ApplicationDatabase.getInstance(context)
                        ProvidesChecks.checkNotNull(database)
                        return database as T
                    }

                    6 -> {
                        val context = appComponent.contextModule.context
                        ProvidesChecks.checkNotNull(context)
                        // The upload scheduling that LogSizeChecker starts its watch with reads
                        // the checker's own context (LogSenderScheduler).
                        val database1 = (appComponent.applicationDatabaseProvider.get() as ApplicationDatabase)
                        val logDao1 = database1.appLogDao
                        ProvidesChecks.checkNotNull(logDao1)
                        return LogSizeChecker(
                            context,
                            ActivityLogRepository(logDao1)
                        ) as T
                    }

                    // DoubleCheck.lazy defers getting the event source until the loader first
                    // reads it. Later reads of this Lazy then return that same instance.
                    7 -> return MonthEventsLoader(DoubleCheck.lazy(appComponent.eventSourceProvider)) as T
                    // The provider's result is cast to EventRepository, so a binding of another
                    // type would throw ClassCastException here.
                    8 -> return ObserveEventsInRange((appComponent.eventRepositoryProvider.get() as EventRepository)) as T
                    9 -> {
                        val context = appComponent.contextModule.context
                        ProvidesChecks.checkNotNull(context)
                        // In the constructor's order: the event store over the component's
                        // preferences DataStore (provider 1), the database, then the event,
                        // participant and remind DAOs, each fetched on every get().
                        val preferences = PreferencesRepository(appComponent.dataStoreProvider.get() as DataStore<Preferences>)
                        val database = (appComponent.applicationDatabaseProvider.get() as ApplicationDatabase)
                        // Unlike the countdown DAO, which is read from this database instance, the
                        // event and remind DAOs come from component methods.
                        val eventsDao = appComponent.createEventsDao()
                        val participantDao = database.countdownDao
                        ProvidesChecks.checkNotNull(participantDao)
                        val remindDao = appComponent.createRemindDao()
                        return EventRepository(context, preferences, database, eventsDao, participantDao, remindDao) as T
                    }

                    10 -> {
                        // Both use cases are assigned before the logger is returned, so callers
                        // never receive it without them. Each get() builds a new logger,
                        // repository, id provider and account repository.
                        val analyticsLogger = AnalyticsLogger()
                        val database = (appComponent.applicationDatabaseProvider.get() as ApplicationDatabase)
                        val logDao = database.appLogDao
                        ProvidesChecks.checkNotNull(logDao)
                        // Mode 0 of the log use case inserts the event it is given.
                        analyticsLogger.insertLogUseCase =
                            SessionLogChecker(ActivityLogRepository(logDao), 0)
                        // Mode 0 of the payload function reads the account from its holder.
                        analyticsLogger.getUserPayloadUseCase =
                            MultiTaskFunction(0, CurrentUserIdProvider(), AccountRepository2())
                        return analyticsLogger as T
                    }

                    // A fresh default Gson is returned on each call, with no custom adapters
                    // registered here.
                    11 -> return Gson() as T
                    12 -> {
                        val context = appComponent.contextModule.context
                        ProvidesChecks.checkNotNull(context)
                        return NotificationPrefs(context) as T
                    }

                    13 -> {
                        val database = (appComponent.applicationDatabaseProvider.get() as ApplicationDatabase)
                        val eventContactDao = database.contactDao
                        ProvidesChecks.checkNotNull(eventContactDao)
                        // The database is taken from the provider twice: once for the contact DAO
                        // and once passed in whole.
                        // The event store over the component's preferences DataStore (provider 1),
                        // as the constructor's second argument wants.
                        val preferences = PreferencesRepository(appComponent.dataStoreProvider.get() as DataStore<Preferences>)
                        val database1 = (appComponent.applicationDatabaseProvider.get() as ApplicationDatabase)
                        return EventRepository2(eventContactDao, preferences, database1) as T
                    }

                    // Both dependencies are fetched through the component's providers, so the
                    // search uses whatever repository and pattern builder those providers hand
                    // out.
                    14 -> return SearchEventContactsUseCase(
                        (appComponent.eventRepositoryProvider.get() as EventRepository),
                        (appComponent.textSearchPatternMatcherProvider.get() as SearchPatternBuilder)
                    ) as T

                    // The builder is given Dispatchers.IO as its dispatcher.
                    15 -> return SearchPatternBuilder(Dispatchers.IO) as T

                    16 -> {
                        val context = appComponent.contextModule.context
                        ProvidesChecks.checkNotNull(context)
                        return PrayNotificationPrefs(context) as T
                    }

                    else -> throw AssertionError(index)
                }
            }
        }
    }
}
