/*
 * Builds and wires the app's dependency graph from four modules. Shared objects such as
 * preferences, the HTTP client, the local data source, the database, repositories and Gson live in
 * provider fields. Each field is a SwitchingProvider with an integer id, wrapped by
 * DoubleCheck or SingleCheck, and get() on it builds the object by calling back into this
 * component. The public factory methods build new objects on every call and pull shared ones
 * through those fields. The constructor creates nothing, so objects come into being in the order
 * they are first used. Two inject methods fill fields of an existing receiver and widget.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.location3.AppSettings;

import kotlin.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.prilavel.database.room.ApplicationDatabase;
import com.prilavel.receiver.PrayTimeReceiver;
import com.prilavel.widget.widget_religious_times.ui.religious_widget.ReligiousTimesWidget;

/**
 * Dependency graph of the application.
 */
public final class AppComponent extends AppComponentBase {
    public final AppComponent self = this;
    public final AppModule appModule;
    /**
     * Every factory reads the context of contextHolder again on each use and passes it through
     * ProvidesChecks.checkNotNull before handing it on.
     */
    public final ApplicationContextModule contextHolder;
    public final NetworkModule networkModule;
    public final RepositoryInitializer repositoryInitializer;
    /**
     * Each StorageContract field below is filled by a SwitchingProvider whose id picks what get()
     * builds. Ids are assigned in the constructor and do not follow field order; for example,
     * sessionStatusProvider uses id 0 and preferences uses id 1.
     */
    public final Provider preferences;
    public final Provider httpClient;
    public final Provider dataSource;
    public final Provider sessionStatusProvider;
    public final Provider connectivityManagerProvider;
    public final Provider databaseProvider;
    public final Provider sharedClientProvider;
    public final Provider billRepositoryProvider;
    /**
     * Unlike its neighbours, this is a bare SwitchingProvider with id 8 and no caching wrapper, so
     * each get() builds a new BillServiceProvider around the bill repository from id 9.
     */
    public final SwitchingProvider serviceProviderCache;
    public final Provider eventRepositoryProvider;
    public final Provider fcmSenderProvider;
    public final Provider storageProvider;
    public final Provider optionalProvider;
    /**
     * Both worker factories are wrapped by SingleCheck rather than DoubleCheck.
     */
    public final Provider syncWorkerFactoryProvider;
    public final Provider reminderWorkerFactoryProvider;
    public final Provider gsonProvider;
    public final Provider locationTrackerProvider;
    public final Provider reportRepositoryProvider;
    public final Provider calendarCacheProvider;
    public final Provider billCalendarProvider;
    public final Provider locationStorageProvider;

    /**
     * Only stores the modules and creates the providers. No get() is called here, so no graph
     * object exists yet. Providers read this component's fields only inside get(), so a get() made
     * before the constructor returns could see null fields.
     */
    public AppComponent(AppModule appModule, ApplicationContextModule contextHolder, RepositoryInitializer repositoryInitializer, NetworkModule networkModule) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
        this.networkModule = networkModule;
        this.repositoryInitializer = repositoryInitializer;
        // Id map: 0 session status, 1 AppSettings, 2 ApiClient, 3 LocalDataSource, 4
        // ConnectivityManager, 5 ApplicationDatabase, 6 SharedClient, 7 EventRepository, 8
        // BillServiceProvider, 9 BillRepositoryImpl, 10 FcmSender, 11 AppStorage, 12
        // SyncWorkerFactory, 13 OptionalFeatureManager, 14 ReminderWorkerFactory, 15 Gson, 16
        // LocationTracker, 17 ReportRepository, 18 BillCalendarRepository, 19 CalendarCache, 20
        // LocationStorage. A new id needs both a line here and a matching case in
        // SwitchingProvider.get.
        preferences = DoubleCheck.provider(new SwitchingProvider(this, 1));
        httpClient = DoubleCheck.provider(new SwitchingProvider(this, 2));
        dataSource = DoubleCheck.provider(new SwitchingProvider(this, 3));
        sessionStatusProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        databaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        sharedClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        // Ids 7, 8 and 9 form a chain that is resolved when get() runs. EventRepository (7) holds
        // a handle on 8, and 8 reads the bill repository through this field (9).
        billRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        serviceProviderCache = new SwitchingProvider(this, 8);
        eventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        fcmSenderProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        storageProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        optionalProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        syncWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 12));
        reminderWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(this, 14));
        gsonProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        locationTrackerProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
        reportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
        // BillCalendarRepository (18) reads CalendarCache (19) through calendarCacheProvider when
        // it is built.
        calendarCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        billCalendarProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
        locationStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
    }

    public static ApplicationContextModule getContextHolder(AppComponent component) {
        return component.contextHolder;
    }

    /**
     * Static and stateless. Each call returns a new DateFormatter whose solar and lunar converters
     * are set as fields, so no two callers share converter instances.
     */
    public static DateFormatter dateFormatter() {
        DateFormatter formatter = new DateFormatter();
        formatter.solarConverter = new SolarDateConverter();
        formatter.lunarConverter = new LunarDateConverter();
        return formatter;
    }

    /**
     * Each call returns a new PlannerRepository with new category and tag repositories. All three
     * DAOs come from the database held by databaseProvider.
     */
    public final PlannerRepository plannerRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        CategoryRepository categoryRepository = categoryRepository();
        TagRepository tagRepository = tagRepository();
        ApplicationDatabase database = (ApplicationDatabase) databaseProvider.get();
        PlannerDao plannerDao = database.plannerDao();
        ProvidesChecks.checkNotNull(plannerDao);
        return new PlannerRepository(context, categoryRepository, tagRepository, plannerDao);
    }

    /**
     * The context and the ConnectionChecker both read the context of contextHolder. The
     * LocalDataRepository is a new wrapper over the LocalDataSource that id 3 provides.
     */
    public final BackupRepository backupRepository() {
        ApplicationContextModule contextHolder = this.contextHolder;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        Context checkerContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(checkerContext);
        ConnectionChecker connectionChecker = new ConnectionChecker(checkerContext);
        ApplicationDatabase database = (ApplicationDatabase) databaseProvider.get();
        BackupDao backupDao = database.backupDao();
        ProvidesChecks.checkNotNull(backupDao);
        LocalDataRepository localDataRepository = localDataRepository();
        return new BackupRepository(context, connectionChecker, backupDao, localDataRepository);
    }

    /**
     * The FcmSender comes from fcmSenderProvider (id 10), while the note repository and reminder
     * settings are built anew on each call.
     */
    public final NoteReminderScheduler noteReminderScheduler() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        NoteRepository noteRepository = noteRepository();
        ReminderSettings reminderSettings = reminderSettings();
        FcmSender fcmSender = (FcmSender) fcmSenderProvider.get();
        return new NoteReminderScheduler(context, noteRepository, reminderSettings, fcmSender);
    }

    /**
     * Tracker and storage both come from provider fields (ids 16 and 20); only the
     * LocationRepository itself is new per call.
     */
    public final LocationRepository locationRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        LocationTracker locationTracker = (LocationTracker) locationTrackerProvider.get();
        LocationStorage locationStorage = (LocationStorage) locationStorageProvider.get();
        return new LocationRepository(context, locationTracker, locationStorage);
    }

    /**
     * AzanManager and its AzanScheduler each get their own LocalDataRepository. The scheduler gets
     * two separate PreferencesSource wrappers, one passed directly and one inside AzanSettings.
     * All of these sit on the same provided AppSettings and LocalDataSource.
     */
    public final AzanManager azanManager() {
        ApplicationContextModule contextHolder = this.contextHolder;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        LocalDataRepository localDataRepository = localDataRepository();
        Context schedulerContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(schedulerContext);
        PreferencesSource preferencesSource = preferencesSource();
        PreferencesSource settingsSource = preferencesSource();
        AzanSettings azanSettings = new AzanSettings(settingsSource);
        LocalDataRepository schedulerRepository = localDataRepository();
        AzanScheduler azanScheduler = new AzanScheduler(schedulerContext, preferencesSource, azanSettings, schedulerRepository);
        return new AzanManager(context, localDataRepository, azanScheduler);
    }

    public final WidgetRefresher widgetRefresher() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        return new WidgetRefresher(context);
    }

    /**
     * The notifier gets two PreferencesSource wrappers, one passed directly and one inside
     * PrayTimeSettings. The HolidayChecker is created fresh here rather than taken from a
     * provider.
     */
    public final PrayTimeNotifier prayTimeNotifier() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        PreferencesStore preferencesStore = preferencesStore();
        PreferencesSource preferencesSource = preferencesSource();
        HolidayChecker holidayChecker = new HolidayChecker();
        ConfigRepository configRepository = configRepository();
        PreferencesSource settingsSource = preferencesSource();
        PrayTimeSettings prayTimeSettings = new PrayTimeSettings(settingsSource);
        NotificationSoundHelper soundHelper = notificationSoundHelper();
        return new PrayTimeNotifier(context, preferencesStore, preferencesSource, holidayChecker, configRepository, prayTimeSettings, soundHelper);
    }

    /**
     * UpdateRemoteSource wraps the ApiClient provided by id 2.
     */
    public final UpdateChecker updateChecker() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        ApiClient apiClient = (ApiClient) httpClient.get();
        UpdateRemoteSource remoteSource = new UpdateRemoteSource(apiClient);
        return new UpdateChecker(context, remoteSource);
    }

    /**
     * The heaviest factory. It calls prayTimesRepository() twice and configRepository() three
     * times. Each prayTimesRepository() call rebuilds the full notification and time-calculation
     * chain, so one call here yields two independent PrayTimesRepository graphs. Case 0 of
     * SwitchingProvider calls this method on each of its get() calls.
     */
    public final PrayTimeUseCase prayTimeUseCase() {
        PreferencesStore preferencesStore = preferencesStore();
        ConfigRepository configRepository = configRepository();
        PrayTimesRepository prayTimesRepository = prayTimesRepository();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        PrayTimesRepository alarmTimesRepository = prayTimesRepository();
        ConfigRepository alarmConfigRepository = configRepository();
        PrayTimeNotifier prayTimeNotifier = prayTimeNotifier();
        PreferencesStore alarmPreferencesStore = preferencesStore();
        PreferencesSource preferencesSource = preferencesSource();
        DisplaySettings displaySettings = displaySettings();
        PermissionChecker permissionChecker = permissionChecker();
        // The alarm manager receives its own PrayTimesRepository, ConfigRepository and
        // PreferencesStore, distinct from the ones passed to PrayTimeUseCase below.
        PrayTimeAlarmManager alarmManager = new PrayTimeAlarmManager(context, alarmTimesRepository, alarmConfigRepository, prayTimeNotifier, alarmPreferencesStore, preferencesSource, displaySettings, permissionChecker);
        ConfigRepository useCaseConfigRepository = configRepository();
        ConfigUseCase configUseCase = new ConfigUseCase(useCaseConfigRepository);
        return new PrayTimeUseCase(preferencesStore, configRepository, prayTimesRepository, alarmManager, configUseCase);
    }

    /**
     * Returns a new wrapper on each call around the AppSettings from id 1; preferencesStore()
     * below does the same with a different wrapper type.
     */
    public final PreferencesSource preferencesSource() {
        return new PreferencesSource((AppSettings) preferences.get());
    }

    public final PreferencesStore preferencesStore() {
        return new PreferencesStore((AppSettings) preferences.get());
    }

    /**
     * ConfigRepository takes the raw AppSettings rather than a PreferencesSource or
     * PreferencesStore wrapper.
     */
    public final ConfigRepository configRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        ApiClient apiClient = (ApiClient) httpClient.get();
        ConfigRemoteSource remoteSource = new ConfigRemoteSource(apiClient);
        AppSettings appPreferences = (AppSettings) preferences.get();
        return new ConfigRepository(context, remoteSource, appPreferences);
    }

    /**
     * Combines the ApiClient (id 2) and the Gson instance (id 15), both taken from provider
     * fields.
     */
    public final JsonApiSource jsonApiSource() {
        return new JsonApiSource((ApiClient) httpClient.get(), (Gson) gsonProvider.get());
    }

    /**
     * The connection checker and the repository read the context of contextHolder separately. The
     * JsonApiSource and LocalDataRepository are new per call.
     */
    public final JsonSyncRepository jsonSyncRepository() {
        ApplicationContextModule contextHolder = this.contextHolder;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        Context checkerContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(checkerContext);
        ConnectionChecker connectionChecker = new ConnectionChecker(checkerContext);
        JsonApiSource jsonApiSource = jsonApiSource();
        LocalDataRepository localDataRepository = localDataRepository();
        return new JsonSyncRepository(context, connectionChecker, jsonApiSource, localDataRepository);
    }

    /**
     * ResourceHelper receives preferences through a field assigned after construction, so that
     * field is unset while its constructor runs.
     */
    public final ResourceHelper resourceHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        CalendarConverter calendarConverter = new CalendarConverter();
        ResourceHelper resourceHelper = new ResourceHelper(context, calendarConverter);
        resourceHelper.preferences = (AppSettings) preferences.get();
        return resourceHelper;
    }

    public final RemoteDataSource remoteDataSource() {
        return new RemoteDataSource((ApiClient) httpClient.get());
    }

    public final NoteRepository noteRepository() {
        ApplicationDatabase database = (ApplicationDatabase) databaseProvider.get();
        NoteDao noteDao = database.noteDao();
        ProvidesChecks.checkNotNull(noteDao);
        return new NoteRepository(noteDao);
    }

    /**
     * Each DisplaySettings gets its own new PreferencesSource.
     */
    public final DisplaySettings displaySettings() {
        return new DisplaySettings(preferencesSource());
    }

    public final PermissionChecker permissionChecker() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        return new PermissionChecker(context);
    }

    /**
     * Fills receiver.notificationHandler. The handler and its SettingsSync each receive a separate
     * JsonApiSource, both built from the same provided ApiClient and Gson. Each call also builds a
     * new AzanManager with its whole scheduler chain.
     */
    public final void injectPrayTimeReceiver(PrayTimeReceiver receiver) {
        ApplicationContextModule contextHolder = this.contextHolder;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        AzanManager azanManager = azanManager();
        PrayTimeNotificationHandler handler = new PrayTimeNotificationHandler(context, azanManager);
        Context syncContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(syncContext);
        SettingsSync settingsSync = new SettingsSync(syncContext);
        settingsSync.apiSource = jsonApiSource();
        handler.settingsSync = settingsSync;
        handler.jsonApiSource = jsonApiSource();
        receiver.notificationHandler = handler;
    }

    /**
     * Each injection builds a new presenter. The date provider and the data loader get separate
     * DateFormatter and CalendarConverter instances rather than sharing one.
     */
    public final void injectReligiousTimesWidget(ReligiousTimesWidget widget) {
        ReligiousWidgetPresenter presenter = new ReligiousWidgetPresenter();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        WidgetDateProvider dateProvider = new WidgetDateProvider();
        dateProvider.dateFormatter = dateFormatter();
        dateProvider.calendarConverter = new CalendarConverter();
        DateFormatter dateFormatter = dateFormatter();
        AppSettings appPreferences = (AppSettings) preferences.get();
        CalendarConverter calendarConverter = new CalendarConverter();
        presenter.dataLoader = new ReligiousWidgetDataLoader(context, dateProvider, dateFormatter, appPreferences, calendarConverter);
        widget.presenter = presenter;
    }

    public final ReminderSettings reminderSettings() {
        return new ReminderSettings(preferencesStore());
    }

    /**
     * HolidayLoader, CityListLoader and the CityFinder's LocationSource each read
     * the context of contextHolder on their own. The only provider-backed input is the CalendarDao from
     * the shared database.
     */
    public final CalendarDataRepository calendarDataRepository() {
        ApplicationContextModule contextHolder = this.contextHolder;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        Context holidayContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(holidayContext);
        HolidayLoader holidayLoader = new HolidayLoader(holidayContext);
        ApplicationDatabase database = (ApplicationDatabase) databaseProvider.get();
        CalendarDao calendarDao = database.calendarDao();
        ProvidesChecks.checkNotNull(calendarDao);
        CityFinder cityFinder = cityFinder();
        Context cityContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(cityContext);
        CityListLoader cityListLoader = new CityListLoader(cityContext);
        return new CalendarDataRepository(context, holidayLoader, calendarDao, cityFinder, cityListLoader);
    }

    /**
     * Assembles three parts. First an AlarmScheduler. Then a NotificationHandler whose
     * NotificationBuilder combines a second PermissionChecker, a SoundPicker, a RemoteSoundSource
     * (shared ApiClient and LocalDataSource plus SoundSettings), a VibrationHelper and a
     * ChannelManager. Then a TimeCalculator built from three new astronomy helpers. All of these
     * are built anew on every call.
     */
    public final PrayTimesRepository prayTimesRepository() {
        ApplicationContextModule contextHolder = this.contextHolder;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(appContext);
        ResourceHelper resourceHelper = resourceHelper();
        PermissionChecker permissionChecker = permissionChecker();
        AlarmScheduler alarmScheduler = new AlarmScheduler(appContext, resourceHelper, permissionChecker);
        ProvidesChecks.checkNotNull(appContext);
        PermissionChecker notificationPermissionChecker = permissionChecker();
        ProvidesChecks.checkNotNull(appContext);
        SoundPicker soundPicker = new SoundPicker(appContext);
        ApiClient apiClient = (ApiClient) httpClient.get();
        LocalDataSource localDataSource = (LocalDataSource) this.dataSource.get();
        PreferencesSource preferencesSource = preferencesSource();
        SoundSettings soundSettings = new SoundSettings(preferencesSource);
        RemoteSoundSource remoteSoundSource = new RemoteSoundSource(appContext, apiClient, localDataSource, soundSettings);
        VibrationHelper vibrationHelper = new VibrationHelper(appContext);
        Context channelContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(channelContext);
        ChannelManager channelManager = new ChannelManager(channelContext);
        NotificationBuilder notificationBuilder = new NotificationBuilder(appContext, notificationPermissionChecker, soundPicker, remoteSoundSource, vibrationHelper, channelManager);
        NotificationHandler notificationHandler = new NotificationHandler(notificationBuilder);
        ProvidesChecks.checkNotNull(appContext);
        AstronomyCalculator astronomyCalculator = new AstronomyCalculator();
        JulianDateConverter julianDateConverter = new JulianDateConverter();
        SunPositionCalculator sunPositionCalculator = new SunPositionCalculator();
        TimeCalculator timeCalculator = new TimeCalculator(appContext, astronomyCalculator, julianDateConverter, sunPositionCalculator);
        ConfigRepository configRepository = configRepository();
        PreferencesStore preferencesStore = preferencesStore();
        return new PrayTimesRepository(context, alarmScheduler, notificationHandler, timeCalculator, configRepository, preferencesStore);
    }

    public final WidgetThemeHelper widgetThemeHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        DisplaySettings displaySettings = displaySettings();
        return new WidgetThemeHelper(context, displaySettings);
    }

    /**
     * The LocationSource is assigned to a field after CityFinder is constructed, not passed to its
     * constructor.
     */
    public final CityFinder cityFinder() {
        CityFinder cityFinder = new CityFinder();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        cityFinder.locationSource = new LocationSource(context);
        return cityFinder;
    }

    public final LocalDataRepository localDataRepository() {
        return new LocalDataRepository((LocalDataSource) dataSource.get());
    }

    public final ReminderRepository reminderRepository() {
        ApplicationDatabase database = (ApplicationDatabase) databaseProvider.get();
        ReminderDao reminderDao = database.reminderDao();
        ProvidesChecks.checkNotNull(reminderDao);
        return new ReminderRepository(reminderDao);
    }

    /**
     * Only the context reaches the returned NotificationSoundHelper.
     */
    public final NotificationSoundHelper notificationSoundHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        NotificationSoundHelper soundHelper = new NotificationSoundHelper(context);
        preferencesStore();
        return soundHelper;
    }

    /**
     * Builds the occasion chain inline. OccasionLoader gets its own PreferencesSource, a parser
     * with a new HolidayChecker, a HijriAdjuster over a new HijriOffset, and a sorter. The
     * repository gets a further PreferencesSource and a PreferencesStore, all over the same
     * AppSettings.
     */
    public final OccasionRepository occasionRepository() {
        return new OccasionRepository(preferencesStore(), preferencesSource(), new OccasionLoader(preferencesSource(), new OccasionParser(new HolidayChecker()), new HijriAdjuster(new HijriOffset()), new OccasionSorter()));
    }

    public final TagRepository tagRepository() {
        ApplicationDatabase database = (ApplicationDatabase) databaseProvider.get();
        TagDao tagDao = database.tagDao();
        ProvidesChecks.checkNotNull(tagDao);
        return new TagRepository(tagDao);
    }

    public final CategoryRepository categoryRepository() {
        ApplicationDatabase database = (ApplicationDatabase) databaseProvider.get();
        CategoryDao categoryDao = database.categoryDao();
        ProvidesChecks.checkNotNull(categoryDao);
        return new CategoryRepository(categoryDao);
    }

    public final TaskRepository taskRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ProvidesChecks.checkNotNull(context);
        ApplicationDatabase database = (ApplicationDatabase) databaseProvider.get();
        TaskDao taskDao = database.taskDao();
        ProvidesChecks.checkNotNull(taskDao);
        return new TaskRepository(context, taskDao);
    }

    /**
     * Creates the dependency that belongs to the given id.
     */
    public static final class SwitchingProvider implements StorageContract {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final Object get() {
            AppComponent component = this.component;
            int id = this.id;
            switch (id) {
                // Builds the session status holder from a full PrayTimeUseCase plus a
                // ConfigUseCase over its own new ConfigRepository.
                case 0:
                    {
                        PrayTimeUseCase prayTimeUseCase = component.prayTimeUseCase();
                        ConfigRepository configRepository = component.configRepository();
                        ConfigUseCase configUseCase = new ConfigUseCase(configRepository);
                        SessionStatusInteractor interactor = new SessionStatusInteractor(prayTimeUseCase, configUseCase);
                        return new SessionStatusHolder(interactor);
                    }
                case 1:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        return AppSettings.getInstance(context);
                    }
                case 2:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        return ApiClientModule.provideApiClient(context);
                    }
                case 3:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        LocalDataMigrations migrations = new LocalDataMigrations();
                        return LocalDataSourceModule.provideLocalDataSource(context, migrations);
                    }
                case 4:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        // "connectivity" is the name of Android's connectivity system service.
                        // Casting a null result still yields null, so this case can return null.
                        Object systemService = context.getSystemService("connectivity");
                        return (ConnectivityManager) systemService;
                    }
                case 5:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        return ApplicationDatabase.Companion.getInstance(context);
                    }
                // SharedClientCache and SharedClient each get their own TokenLocalSource, both
                // reading tokenDao from the provided database.
                case 6:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        Context cacheContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(cacheContext);
                        ApplicationDatabase database = (ApplicationDatabase) component.databaseProvider.get();
                        TokenDao tokenDao = database.tokenDao();
                        ProvidesChecks.checkNotNull(tokenDao);
                        TokenLocalSource tokenLocalSource = new TokenLocalSource(tokenDao);
                        SharedClientCache cache = new SharedClientCache(cacheContext, tokenLocalSource);
                        ApplicationDatabase clientDatabase = (ApplicationDatabase) component.databaseProvider.get();
                        TokenDao clientTokenDao = clientDatabase.tokenDao();
                        ProvidesChecks.checkNotNull(clientTokenDao);
                        TokenLocalSource clientTokenSource = new TokenLocalSource(clientTokenDao);
                        return new SharedClient(context, cache, clientTokenSource);
                    }
                case 7:
                    {
                        // EventRepository receives a Lazy around the bare id 8 provider
                        // rather than a BillServiceProvider that is already built.
                        Lazy lazy = CachedProviders.lazy(component.serviceProviderCache);
                        return new EventRepository(lazy);
                    }
                case 8:
                    {
                        BillRepository billRepository = (BillRepository) component.billRepositoryProvider.get();
                        return new BillServiceProvider(billRepository);
                    }
                case 9:
                    {
                        // BillRepositoryImpl receives the database object itself alongside its
                        // bill, payment and service DAOs; all four come through databaseProvider.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        RemoteDataSource remoteDataSource = component.remoteDataSource();
                        ApplicationDatabase database = (ApplicationDatabase) component.databaseProvider.get();
                        ApplicationDatabase billDatabase = (ApplicationDatabase) component.databaseProvider.get();
                        BillDao billDao = billDatabase.billDao();
                        ProvidesChecks.checkNotNull(billDao);
                        ApplicationDatabase paymentDatabase = (ApplicationDatabase) component.databaseProvider.get();
                        PaymentDao paymentDao = paymentDatabase.paymentDao();
                        ProvidesChecks.checkNotNull(paymentDao);
                        ApplicationDatabase serviceDatabase = (ApplicationDatabase) component.databaseProvider.get();
                        ServiceDao serviceDao = serviceDatabase.serviceDao();
                        ProvidesChecks.checkNotNull(serviceDao);
                        return new BillRepositoryImpl(context, remoteDataSource, database, billDao, paymentDao, serviceDao);
                    }
                case 10:
                    {
                        // FcmSender is built empty and then filled through fields: a token source
                        // over TokenDao, and topic settings from DisplaySettings and
                        // PreferencesStore.
                        FcmSender fcmSender = new FcmSender();
                        ApplicationDatabase database = (ApplicationDatabase) component.databaseProvider.get();
                        TokenDao tokenDao = database.tokenDao();
                        ProvidesChecks.checkNotNull(tokenDao);
                        TokenLocalSource tokenLocalSource = new TokenLocalSource(tokenDao);
                        fcmSender.tokenSource = new FcmTokenSource(tokenLocalSource);
                        DisplaySettings displaySettings = component.displaySettings();
                        PreferencesStore preferencesStore = component.preferencesStore();
                        fcmSender.topicSettings = new FcmTopicSettings(displaySettings, preferencesStore);
                        return fcmSender;
                    }
                case 11:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        return new AppStorage(context);
                    }
                // The factory receives this SwitchingProvider (id 12), not the component, and can
                // reach the graph through its public component field.
                case 12:
                    return new SyncWorkerFactory(this);
                case 13:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        WidgetRefresher widgetRefresher = component.widgetRefresher();
                        ReminderSettings reminderSettings = component.reminderSettings();
                        return new OptionalFeatureManager(context, widgetRefresher, reminderSettings);
                    }
                case 14:
                    // Like case 12, the factory receives this provider (id 14) rather than the
                    // component.
                    return new ReminderWorkerFactory(this);
                case 15:
                    return new Gson();
                case 16:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        return new LocationTracker(context);
                    }
                case 17:
                    {
                        // The report repository gets a DAO, a new RemoteDataSource and the
                        // database object, all but the remote source through databaseProvider.
                        ApplicationDatabase database = (ApplicationDatabase) component.databaseProvider.get();
                        ReportDao reportDao = database.reportDao();
                        ProvidesChecks.checkNotNull(reportDao);
                        RemoteDataSource remoteDataSource = component.remoteDataSource();
                        ApplicationDatabase reportDatabase = (ApplicationDatabase) component.databaseProvider.get();
                        return new ReportRepository(reportDao, remoteDataSource, reportDatabase);
                    }
                case 18:
                    {
                        BillRepository billRepository = (BillRepository) component.billRepositoryProvider.get();
                        CalendarCache calendarCache = (CalendarCache) component.calendarCacheProvider.get();
                        return new BillCalendarRepository(billRepository, calendarCache);
                    }
                case 19:
                    return new CalendarCache();
                case 20:
                    {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        ProvidesChecks.checkNotNull(context);
                        return new LocationStorage(context);
                    }
                // The constructor only passes ids 0 to 20. Any other id throws AssertionError
                // carrying the id.
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
