/*
 * Wires the app's object graph by hand: AppComponent implements the Hilt entry-point and injector
 * interfaces, and each method either builds a fresh object tree or fills the fields of an object
 * Hilt hands in. Long-lived dependencies sit in DoubleCheck-wrapped ServiceFactory providers. Each
 * is built on its first get() and reused afterwards, and the builders fetch them and cast the
 * result to the type they need. Everything else is created anew on each call, so builders that
 * call other builders, such as authStatusChecker, produce several independent copies of the same
 * classes. Every Context comes from the ApplicationContextModule passed to the constructor,
 * through the extension property at the end of the file, and is null-checked before use.
 */
package app.di4

import dagger.internal.Preconditions
import unnamed.EventDao
import unnamed.FcmLogDao
import unnamed.TokenReporterEntryPoint
import unnamed.InitialAppConfigEntryPoint
import unnamed.AzanNotifier
import receiverentry.ApiCallbacks
import receiverentry.ApiServiceFactory
import repository.NotificationRepository
import account.AccountChecker
import account.work.AccountRepository2
import account.work.ServiceFactory
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import alarms.PreferencesStore
import app.auth.usecase.AsyncToggleUseCase
import app.auth.usecase.AuthStatusChecker
import app.auth.usecase.AuthVerificationInteractor
import app.auth.usecase.ProfileCleanupUseCase
import app.azan2.NotificationViewBuilder
import app.backup.BackupManager
import app.backup2.BackupJob
import app.backup2.BackupWorker
import app.backup2.BackupWriter
import app.backup2.ParamsHolder
import app.calendar2.CalendarUtils
import shiftschedule.ShiftCalendar
import app.auth.preferences.AuthPreferences
import app.search.data.RecentSearchesRepository
import app.search.data.SearchActionsRepository
import app.search.data.SearchQueriesRepository
import app.search.data.SearchResultsRepository
import app.search.data.SearchSessionsRepository
import app.config6.AppConfigDao
import app.counter.CounterStore
import app.datastore.flow.ProfileStore
import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.di3.SoundRepository
import app.event.alarm.EventAlarmComponent
import ticketstore.TicketRepositoryImpl
import app.events3.EventRepository
import fcm.log.FcmLogRepository
import app.fcm2.AnalyticsLogger
import app.files.FileUtils
import app.keys.JwtSignedUrlBuilder
import app.layout2.LazyFactory
import app.location3.AppSettings
import unnamed.WhatsNewRepository
import preferences.flags.FlagStore
import app.prefs.PreferenceStoreProvider
import settings.PreferencesRepository
import app.profile.ProfileStore as ProfileRecordStore
import app.profile2.CurrentUserIdProvider
import app.profile2.ProfileIdCheck
import app.profile2.ProfileRepositoryHolder2
import app.reminder.db.ReminderDao
import app.report.ReportDao
import app.report.db.EventReportDao
import app.report.db.FeatureReportDao
import app.report.tracker.WidgetRemainTimeReporter
import app.report.ReportWriter
import alarm.PeriodicAlarmForWidget
import app.sound2.PrayerUtil
import app.sound2.SoundFileNameLoader
import app.sound2.SoundFileResolver
import app.theme.sync.ThemeSyncWorker
import calendar.bridge.CalendarDateConverter
import com.google.gson.Gson
import com.prilavel.database.room.ApplicationDatabase
import com.prilavel.receiver.PrayTimeReceiver
import com.prilavel.widget.widget_religious_times.ui.religious_widget.ReligiousTimesWidget
import data.store.SendFcmTokenUseCase
import repository.AppRepository
import injector.PeriodicReceiverInjector
import injector.RefreshReceiverInjector
import notification.settings.NotificationPrefs
import notification.settings.PrayNotificationPrefs
import dagger.internal.DoubleCheck
import unnamed.PreferencesBackupWriter
import unnamed.SerializedJsonStore
import unnamed.CipherHolder
import app.notification3.RestoreFileStore
import widgetinjection.ReligiousTimesWidget_GeneratedInjector

/**
 * Implementing these interfaces lets Hilt's component managers, the generated injectors and the
 * entry-point lookups use this single object through each interface's type.
 */
class AppComponent(
    contextModule: ApplicationContextModule,
) : dagger.hilt.internal.GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, ReligiousTimesWidget_GeneratedInjector, PeriodicReceiverInjector, RefreshReceiverInjector, ApiCallbacks, ApiServiceFactory, EventAlarmComponent, TokenReporterEntryPoint, InitialAppConfigEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Passed to every ServiceFactory below. Property initializers run in declaration order, so
     * self is assigned before any of them runs. DoubleCheck only stores the factory, so no
     * factory's get() runs while the component is still being constructed.
     */
    val self = this
    @JvmField
    val contextModule = contextModule

    // The index passed to each provider selects the dependency it builds.
    val dataStoreProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 1, 1))

    /**
     * DoubleCheck.provider makes the first get() build the value and every later get() return that
     * same object. As a result, every AuthPreferences, BackupManager and WidgetRemainTimeReporter
     * built here shares one AppSettings.
     */
    val settingsProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 2, 1))

    val cacheProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 3, 1))

    val preferencesProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 2, 1))

    val searchProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 4, 1))

    /**
     * Every DAO in this file is read from this one cached ApplicationDatabase, so repositories
     * built at different times all go through the same database object.
     */
    val applicationDatabaseProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 5, 1))

    val alarmProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 6, 1))

    val eventRepositoryProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 9, 1))

    // Not cached: every call builds a new instance. MonthEventsLoader reads it lazily.
    val eventSourceProvider = app.di4.ServiceFactory<app.calendar.month.ObserveEventsInRange>(self, 8, 1)

    val remindProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 7, 1))

    /**
     * Read by tokenReporter and createWidgetDataProvider, so tokenReporter's callers and every
     * SendFcmTokenUseCase get the same logger object.
     */
    val analyticsLoggerProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 10, 1))

    /**
     * Cached Gson read by createPreferenceStore, so every PreferencesStore shares it along with
     * the cached DataStore.
     */
    val gsonProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 11, 1))

    val notificationPrefsProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 12, 1))

    val localeProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 13, 1))

    val textSearchPatternMatcherProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 15, 1))

    val reminderProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 14, 1))

    /**
     * notificationSettings casts this value to PrayNotificationPrefs, and that cast throws
     * ClassCastException if the factory yields any other type.
     */
    val playerProvider = DoubleCheck.provider(app.di4.ServiceFactory<Any>(self, 16, 1))

    /**
     * Each call returns a new builder that holds a reference to this component.
     * serviceComponentBuilder below works the same way.
     */
    override fun retainedComponentBuilder(): ActivityRetainedCBuilder = ActivityRetainedCBuilder(this)

    override fun serviceComponentBuilder(): ServiceCBuilder = ServiceCBuilder(this)

    /** Hilt's fragments ask it whether to keep their getContext fix; the app declares no @DisableFragmentGetContextFix. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * The resolver and the inner source each get their own ProfileStore, both wrapping the
     * cacheProvider result. profileStore and the one passed into the expiry check are also two distinct
     * ProfileRecordStore objects.
     */
    fun createNotificationScheduler(): SoundFileResolver {
        // checkNotNullFromProvides throws NullPointerException when the module supplies null, so a
        // missing application context stops the build here, before any resolver object exists.
        val context = contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        val soundRepository = createSoundRepository()
        val resolverContext = contextModule.context
        Preconditions.checkNotNullFromProvides(resolverContext)
        val profileStore = ProfileRecordStore()
        val expiryCheck = AccountChecker(ProfileRecordStore())
        val resolverSoundRepository = createSoundRepository()
        val soundSource = SoundFileNameLoader(resolverContext, profileStore, expiryCheck, resolverSoundRepository)
        return SoundFileResolver(context, soundRepository, soundSource)
    }

    /**
     * Builds every collaborator fresh except the DataStore and AppSettings inside multiHandler,
     * which come from cached providers. Repeated calls therefore share those two and the context,
     * but nothing else.
     */
    fun profileCleanupUseCase(): ProfileCleanupUseCase {
        val context = contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        val accountRepository = AccountRepository2()
        val profileStore = ProfileRecordStore()
        val appConfigDao = AppConfigDao()
        val settingsHandler = multiHandler()
        // The holder's ProfileRecordStore is separate from profileStore above, which the use case
        // receives directly.
        val repositoryHolder = ProfileRepositoryHolder2(ProfileRecordStore())
        val eventRepository = createEventRepository()
        return ProfileCleanupUseCase(context, accountRepository, profileStore, appConfigDao, settingsHandler, repositoryHolder, eventRepository)
    }

    /**
     * Each create call returns a new object, so this builds two separate BackupJob graphs and
     * three AuthPreferences instances. backupJob and verifierBackupJob are never the same instance.
     * createWidgetUpdater is the largest builder in this file, and this method runs it twice.
     */
    fun authStatusChecker(): AuthStatusChecker {
        val accountRepository = AccountRepository2()
        val settingsHandler = multiHandler()
        // The checker returned at the end receives this job, while the interactor receives
        // verifierBackupJob.
        val backupJob = createWidgetUpdater()
        val context = contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        val verifierBackupJob = createWidgetUpdater()
        val verifierSettingsHandler = multiHandler()
        // profileCleanupUseCase calls createEventRepository, so every call here repeats the
        // LazyFactory registrations.
        val cleanupUseCase = profileCleanupUseCase()
        val verifierAccountRepository = AccountRepository2()
        val profileStore = ProfileRecordStore()
        val userIdProvider = CurrentUserIdProvider()
        val writerContext = contextModule.context
        Preconditions.checkNotNullFromProvides(writerContext)
        val backupWriter = BackupWriter(context = writerContext)
        // The interactor is built only from the verifier copies, cleanupUseCase and the second
        // account repository. None of the objects passed straight to AuthStatusChecker appear in
        // it.
        val verificationInteractor = AuthVerificationInteractor(context, verifierBackupJob, verifierSettingsHandler, cleanupUseCase, verifierAccountRepository, profileStore, userIdProvider, backupWriter)
        // Gets an AuthPreferences of its own rather than reusing settingsHandler or
        // verifierSettingsHandler.
        val toggleUseCase = AsyncToggleUseCase(multiHandler(), 1)
        return AuthStatusChecker(accountRepository, settingsHandler, backupJob, verificationInteractor, toggleUseCase)
    }

    fun multiHandler(): AuthPreferences {
        val context = contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        // The cast only checks that the value is a DataStore. Its Preferences type argument is
        // erased at runtime, so a store of another type would fail only when it is read.
        val store = dataStoreProvider.get() as DataStore<Preferences>
        val storeHandler = FlagStore(store)
        val appSettings = settingsProvider.get() as AppSettings
        return AuthPreferences(context, storeHandler, appSettings)
    }

    fun createPreferenceStore(): PreferencesStore {
        return PreferencesStore((dataStoreProvider.get() as DataStore<Preferences>), (gsonProvider.get() as Gson))
    }

    /**
     * The manager is returned only after preference is assigned, so callers never receive one
     * without its cached AppSettings.
     */
    fun createLocationRepository(): BackupManager {
        val backupManager = BackupManager()
        backupManager.preference = (settingsProvider.get() as AppSettings)
        return backupManager
    }

    fun createDataStoreWrapper(): PreferencesRepository {
        return PreferencesRepository((dataStoreProvider.get() as DataStore<Preferences>))
    }

    /**
     * The DAO comes from the cached database. checkNotNullFromProvides throws NullPointerException
     * instead of passing null on, so callers never receive a null DAO.
     */
    fun createEventsDao(): EventDao {
        val database = applicationDatabaseProvider.get() as ApplicationDatabase
        val eventsDao = database.eventDao
        Preconditions.checkNotNullFromProvides(eventsDao)
        return eventsDao
    }

    /**
     * Creates a new FcmLogRepository on each call. It wraps the database's remindDao property, the
     * same property that createRemindDao returns unwrapped.
     */
    fun createFcmLogRepository(): FcmLogRepository {
        val database = applicationDatabaseProvider.get() as ApplicationDatabase
        val fcmLogDao = database.remindDao
        Preconditions.checkNotNullFromProvides(fcmLogDao)
        return FcmLogRepository(fcmLogDao)
    }

    fun injectPrayTimeReceiver(instance: PrayTimeReceiver) {
        val context = contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        // createNotificationScheduler builds a complete SoundFileResolver graph for each
        // injection, so every receiver instance gets its own resolver.
        val azanNotifier = AzanNotifier(context, createNotificationScheduler())
        val viewContext = contextModule.context
        Preconditions.checkNotNullFromProvides(viewContext)
        val viewBuilder = NotificationViewBuilder(viewContext)
        // viewBuilder and azanNotifier each get their own PreferencesStore, built from the same
        // dataStoreProvider and gsonProvider results.
        viewBuilder.azanSettingDataStore = createPreferenceStore()
        azanNotifier.azanNotification = viewBuilder
        azanNotifier.azanSettingDataStore = createPreferenceStore()
        // The notifier is fully populated before it is handed over, so the receiver never sees
        // its builder or settings store unset.
        instance.scheduler = azanNotifier
    }

    /**
     * Only the lambda is stored during injection. Its body, including reportRepository and
     * settingsProvider.get(), runs each time PeriodicAlarmForWidget invokes it.
     */
    fun injectReligiousTimesWidget(instance: ReligiousTimesWidget) {
        // The reporter is built when the widget first initializes the alarm helper: its analytics
        // writer and its feature reports are two separate ReportDao objects.
        instance.periodicAlarmForWidget = PeriodicAlarmForWidget { context ->
            val analytics = ReportWriter(reportRepository())
            val featureReports = reportRepository()
            val appSettings = settingsProvider.get() as AppSettings
            WidgetRemainTimeReporter(context, analytics, featureReports, appSettings, CalendarUtils())
        }
    }

    /**
     * Each call builds a fresh graph: a new BackupManager via createLocationRepository, three
     * separate BackupWriter objects and a new AuthPreferences. themeWriter goes to ThemeSyncWorker
     * and routerWriter to the router. The returned job gets a writer that wraps the router.
     */
    fun createWidgetUpdater(): BackupJob {
        val context = contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        // workerContext, read again from the module, goes to ThemeSyncWorker,
        // PreferencesBackupWriter, SerializedJsonStore, RestoreFileStore, ParamsHolder and
        // BackupWorker. context itself reaches only BackupJob.
        val workerContext = contextModule.context
        Preconditions.checkNotNullFromProvides(workerContext)
        // Creates a new BackupManager on each call, carrying the cached AppSettings. Only
        // ThemeSyncWorker receives it.
        val backupManager = createLocationRepository()
        val themeWriterContext = contextModule.context
        Preconditions.checkNotNullFromProvides(themeWriterContext)
        val themeWriter = BackupWriter(context = themeWriterContext)
        val themeSyncWorker = ThemeSyncWorker(workerContext, backupManager = backupManager, backupHelper = themeWriter)
        Preconditions.checkNotNullFromProvides(workerContext)
        val routerWriterContext = contextModule.context
        Preconditions.checkNotNullFromProvides(routerWriterContext)
        val routerWriter = BackupWriter(context = routerWriterContext)
        Preconditions.checkNotNullFromProvides(workerContext)
        // The settings backup (.bks) and the data-store backup (.bkds) of the manual backup.
        val settingsBackupWriter = PreferencesBackupWriter(workerContext)
        val store = dataStoreProvider.get() as DataStore<Preferences>
        val cacheStore = cacheProvider.get() as PreferenceStoreProvider
        // Combines the shared DataStore, the cached PreferenceStoreProvider and a new
        // ProfileRecordStore of its own.
        val storeSource = SerializedJsonStore(workerContext, store, cacheStore, ProfileRecordStore())
        val restoreFileStore = RestoreFileStore(workerContext)
        val converterContext = contextModule.context
        Preconditions.checkNotNullFromProvides(converterContext)
        val dateConverter = CalendarDateConverter(converterContext)
        // Every object built since routerWriter ends up in the router, while themeWriter and
        // backupManager stay with ThemeSyncWorker.
        val router = ParamsHolder(workerContext, routerWriter, settingsBackupWriter, storeSource, restoreFileStore, dateConverter)
        val backupWriter = BackupWriter(router)
        Preconditions.checkNotNullFromProvides(workerContext)
        // CipherHolder and FileUtils are created new for each BackupWorker.
        val backupWorker = BackupWorker(workerContext, CipherHolder(), FileUtils())
        val settingsHandler = multiHandler()
        // The job also gets its own AuthPreferences from multiHandler and a new
        // AccountRepository2, so two BackupJobs never share those objects.
        return BackupJob(context, themeSyncWorker, backupWriter, backupWorker, settingsHandler, AccountRepository2())
    }

    /**
     * Each call wraps the same cached PreferenceStoreProvider in a new ProfileStore, so separate
     * ProfileStore objects sit over one underlying provider.
     */
    fun createSoundRepository(): ProfileStore {
        return ProfileStore((cacheProvider.get() as PreferenceStoreProvider))
    }

    /**
     * DeleteTokenWorker's entry point: the FCM analytics logger (kind 10), which stores its
     * registration reports with the user payload of the analytics events.
     */
    override fun tokenReporter(): AnalyticsLogger = analyticsLoggerProvider.get() as AnalyticsLogger

    /**
     * Returns the database's remindDao itself, with the same not-null check as the other DAO
     * getters.
     */
    fun createRemindDao(): FcmLogDao {
        val database = applicationDatabaseProvider.get() as ApplicationDatabase
        val remindDao = database.remindDao
        Preconditions.checkNotNullFromProvides(remindDao)
        return remindDao
    }

    /**
     * EventRepository is constructed before the three registrations below run, and every call
     * registers all three again.
     */
    fun createEventRepository(): EventRepository {
        val context = contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        val eventRepository = EventRepository(context)
        LazyFactory.register(ServiceFactory.DATABASE_FACTORY)
        LazyFactory.register(ServiceFactory.STORAGE_FACTORY)
        LazyFactory.register(ServiceFactory.SESSION_FACTORY)
        return eventRepository
    }

    /**
     * Returns a new repository on each call, built over searchQueriesDao().
     * provideSearchSessionsRepository builds one of these, plus one SearchActionsRepository, for
     * each session repository it creates.
     */
    fun createSearchQueriesRepository(): SearchQueriesRepository {
        val database = applicationDatabaseProvider.get() as ApplicationDatabase
        val searchQueriesDao = database.searchQueriesDao()
        Preconditions.checkNotNullFromProvides(searchQueriesDao)
        return SearchQueriesRepository(searchQueriesDao)
    }

    fun createSearchActionsRepository(): SearchActionsRepository {
        val database = applicationDatabaseProvider.get() as ApplicationDatabase
        val searchActionsDao = database.searchActionsDao()
        Preconditions.checkNotNullFromProvides(searchActionsDao)
        return SearchActionsRepository(searchActionsDao)
    }

    fun createWidgetDataProvider(): SendFcmTokenUseCase {
        val context = contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        // Each call builds a new FcmLogRepository over the fcm log DAO. activeProfileUseCase
        // is the companion function, reachable here without an instance.
        val fcmLogRepository = createFcmLogRepository()
        val profileIdCheck = activeProfileUseCase()
        // analyticsLoggerProvider's result is used as an AnalyticsLogger. The cast throws
        // ClassCastException if index 10 yields anything else.
        val analyticsLogger = analyticsLoggerProvider.get() as AnalyticsLogger
        return SendFcmTokenUseCase(context, fcmLogRepository, profileIdCheck, analyticsLogger)
    }

    /**
     * These functions take the component as a parameter because companion code has no instance of
     * its own. activeProfileUseCase and reportRepository need nothing from the component and take
     * no parameter.
     */
    companion object {
        /**
         * Returns a new AzanRepository on each call, with its own PreferencesStore and
         * ProfileStore. Both are built over the component's cached providers.
         */
        fun provideTokenManager(instance: AppComponent): data.AzanRepository {
            val context = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val preferencesStore = instance.createPreferenceStore()
            val soundRepository = instance.createSoundRepository()
            return data.AzanRepository(context, preferencesStore, soundRepository)
        }

        /**
         * The context is read three times, once each for the repository, the URL builder and
         * ShiftCalendar. timelineDao comes from the cached database, and PrayerUtil is created
         * new.
         */
        fun provideMessagingService(instance: AppComponent): AppRepository {
            val context = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val builderContext = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(builderContext)
            val urlBuilder = JwtSignedUrlBuilder(builderContext)
            val database = instance.applicationDatabaseProvider.get() as ApplicationDatabase
            val timelineDao = database.timelineDao
            Preconditions.checkNotNullFromProvides(timelineDao)
            val prayerUtil = PrayerUtil()
            val calendarContext = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(calendarContext)
            val shiftCalendar = ShiftCalendar(calendarContext)
            return AppRepository(context, urlBuilder, timelineDao, prayerUtil, shiftCalendar)
        }

        /**
         * Returns a new repository on each call, built over the cached database's
         * recentSearchesDao().
         */
        fun provideRecentSearchesStore(instance: AppComponent): RecentSearchesRepository {
            val database = instance.applicationDatabaseProvider.get() as ApplicationDatabase
            val recentSearchesDao = database.recentSearchesDao()
            Preconditions.checkNotNullFromProvides(recentSearchesDao)
            return RecentSearchesRepository(recentSearchesDao)
        }

        /**
         * The DAO passed here is the database's searchActionDao property, not the
         * searchActionsDao() function that createSearchActionsRepository calls.
         */
        fun provideSearchResultsRepository(instance: AppComponent): SearchResultsRepository {
            val context = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val database = instance.applicationDatabaseProvider.get() as ApplicationDatabase
            val searchResultsDao = database.searchActionDao
            Preconditions.checkNotNullFromProvides(searchResultsDao)
            return SearchResultsRepository(context, searchResultsDao)
        }

        /**
         * Both repositories are built fresh on each call. The DAO passed as the fourth argument is
         * the database's fcmLogDao.
         */
        fun provideSearchSessionsRepository(instance: AppComponent): SearchSessionsRepository {
            val context = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val searchQueriesRepository = instance.createSearchQueriesRepository()
            val searchActionsRepository = instance.createSearchActionsRepository()
            val database = instance.applicationDatabaseProvider.get() as ApplicationDatabase
            val searchSessionsDao = database.fcmLogDao
            Preconditions.checkNotNullFromProvides(searchSessionsDao)
            return SearchSessionsRepository(context, searchQueriesRepository, searchActionsRepository, searchSessionsDao)
        }

        /**
         * ReminderDao is built from the context rather than read from the database. The DAO passed
         * third is the database's noteDao.
         */
        fun provideCustomSoundsRepository(instance: AppComponent): SoundRepository {
            val context = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val reminderContext = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(reminderContext)
            val reminderDao = ReminderDao(reminderContext)
            val database = instance.applicationDatabaseProvider.get() as ApplicationDatabase
            val customSoundsDao = database.noteDao
            Preconditions.checkNotNullFromProvides(customSoundsDao)
            val soundRepository = instance.createSoundRepository()
            return SoundRepository(context, reminderDao, customSoundsDao, soundRepository)
        }

        /**
         * Both preference objects come from cached providers, so every NotificationRepository
         * built here shares the same two. The casts throw ClassCastException on any other type.
         */
        fun notificationSettings(instance: AppComponent): NotificationRepository {
            val context = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val notificationPrefs = instance.notificationPrefsProvider.get() as NotificationPrefs
            val prayNotificationPrefs = instance.playerProvider.get() as PrayNotificationPrefs
            return NotificationRepository(context, notificationPrefs, prayNotificationPrefs)
        }

        fun provideLocationProvider(instance: AppComponent): TicketRepositoryImpl {
            val context = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            return TicketRepositoryImpl(context)
        }

        /**
         * CounterStore wraps the same cached DataStore that multiHandler and createPreferenceStore
         * use, so all of them are backed by one DataStore object.
         */
        fun provideSettingsRepository(instance: AppComponent): WhatsNewRepository {
            val context = instance.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val store = instance.dataStoreProvider.get() as DataStore<Preferences>
            val counterStore = CounterStore(store)
            return WhatsNewRepository(context, counterStore)
        }

        /**
         * Needs nothing from the component: each call returns a new ProfileIdCheck around a new
         * AccountRepository2.
         */
        fun activeProfileUseCase(): ProfileIdCheck {
            return ProfileIdCheck(AccountRepository2())
        }

        /**
         * The fields are set before returning, so a ReportDao from here always has its
         * featureReportTable and reportEventsTable assigned. Each call builds new ones.
         */
        fun reportRepository(): ReportDao {
            val reportDao = ReportDao()
            reportDao.featureReportTable = FeatureReportDao()
            reportDao.reportEventsTable = EventReportDao()
            return reportDao
        }
    }
}

/**
 * The application context that Hilt's ApplicationContextModule holds, read the way Dagger's
 * generated components read it (the module's own getter is package-private).
 */
val ApplicationContextModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
