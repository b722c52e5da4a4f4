/*
 * Assembles per-activity objects for the UI layer. The constructor stores the app component, the
 * retained component, the saved-state holder and the activity, then wraps three ServiceFactory
 * entries in caching providers that build nothing until first asked. The create methods construct
 * fresh helpers. They take the application context from the app component's context module,
 * settings from its settings provider, and the activity itself for dialogs and the update checker.
 * The view-model key map feeds getHiltInternalFactoryFactory, and fragmentComponentBuilder hands
 * this instance to FragmentCBuilder; the fragment component takes an ActivityComponent and calls
 * its dialog creators and its activity field.
 */
package app.di4;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;

import account.work.AccountRepository2;
import app.adhan.AdhanScheduler;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import alarmhelper.AlarmHelper;
import app.calendar2.CalendarUtils;
import app.card.link.CardLinkProvider;
import com.google.common.collect.ImmutableMap;
import com.prilavel.base.ui.structure.BaseActivity_GeneratedInjector;
import com.prilavel.city.ui.activity.SendCityComponent;
import com.prilavel.events.presentation.ui.activity.EventsActivityComponent;
import com.prilavel.myToday.ui.activity.MyTodayActivityComponent;
import com.prilavel.payment.activity.PaymentServiceComponent;
import com.prilavel.practicaltools.view.activity.ActivityComponentMarker;
import com.prilavel.practicaltools.view.activity.ActivityModuleMarker;
import com.prilavel.praytimeshow.ui.PrayTimeCallback;
import com.prilavel.privacypolicy.PrivacyPolicyComponent;
import com.prilavel.qibla.ui.activity.QiblaFinderComponent;
import com.prilavel.rakatshomar.ui.RakatShomarComponent;
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeComponent;
import com.prilavel.wizard.ui.main.WizardMarker;
import app.config2.AccountSyncHandler;
import app.config2.AppConfigWorker;
import app.config2.SearchConfigUpdater;
import app.config2.ThemeConfigProvider;
import app.config6.AppConfigDao;
import countdown.sync.CountDownSyncManager;
import app.lantania.AppDatabaseHelper;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import dialog.InfoDialog;
import dialog.InfoDialog2;
import dialog.WarningDialog;
import app.file.FileUtil;
import app.files.FileUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;
import app.search.data.SearchResultsRepository;
import unnamed.WhatsNewRepository;
import unnamed.DependencyPair3;
import unnamed.ProfileConverter;
import powersaving.permission.PermissionManager;
import app.powersaving3.PowerSavingLogSender;
import app.profile.ProfileStore;
import app.profile2.AccountInfoSender;
import app.profile2.AccountProfileUpdater;
import app.profile2.CurrentUserIdProvider;
import app.profile2.ProfileIdCheck;
import app.profile2.ProfileSyncer;
import app.services.ConfigRepository;
import app.location3.AppSettings;
import app.activitylog.MultiTaskFunction;
import gpsdialog.LocationRequester;
import app.ticket.EmptyMarker;
import app.update4.UpdateChecker;
import unnamed.DbHelper;

/**
 * Activity-scoped component. It keeps the activity and its saved state next to the app and
 * singleton components and builds activity-level helpers. Every create method returns a new object
 * on each call. Only the activity and the two adapter providers wrap their factories in a check
 * wrapper.
 */
public final class ActivityComponent implements dagger.hilt.internal.GeneratedComponent,
        BaseActivity_GeneratedInjector,
        SendCityComponent,
        EventsActivityComponent,
        MyTodayActivityComponent,
        PaymentServiceComponent,
        ActivityModuleMarker,
        ActivityComponentMarker,
        PrayTimeCallback,
        PrivacyPolicyComponent,
        QiblaFinderComponent,
        RakatShomarComponent,
        SettingPrayTimeComponent,
        EmptyMarker,
        WizardMarker,
        aboutus.AboutUsActivity_GeneratedInjector,
        account.AccountActivity_GeneratedInjector,
        activityentry.ComponentHolder,
        activityinjector.ReminderNoteActivityInjector,
        app.donation.DonationActivityComponent,
        com.prilavel.aghsat.ui.activity.AddObledexInjector,
        com.prilavel.aghsat.ui.activity.EditObledexInjector,
        com.prilavel.aghsat.ui.activity.MainAghsatInjector,
        com.prilavel.aghsat.ui.activity.PayObledexInjector,
        com.prilavel.aghsat.ui.activity.SubObledexInjector,
        com.prilavel.androiddataproblem.AndroidDataProblemActivity_GeneratedInjector,
        com.prilavel.calendar.ui.activity.CalendarActivity_GeneratedInjector,
        com.prilavel.practicaltools.view.activity.WeeklyActivityCalendarView_GeneratedInjector,
        com.prilavel.practicaltools.view.activity.WeeklyScheduleActivityView_GeneratedInjector,
        com.prilavel.wizard.ui.main.WizardActivity_GeneratedInjector,
        fcm.NotificationClickHandlerInjector,
        generated.GeneratedActivityComponent,
        injection.ComponentProvider,
        injection.GeneratedChartComponent,
        injection.GeneratedGroupSettingComponent,
        injection.LastModifyActivityInjector,
        injection.SettingActivityComponent,
        injector.AuthActivityInjector,
        injectors.OccasionDetailActivity_GeneratedInjector,
        js.DefinitionShiftComponent,
        js.ShiftComponent,
        lorsano.LorsaNoActivityInjector,
        notification.ActionListener,
        settingsinjection.ReligiousTimesWidgetSettingsActivity_GeneratedInjector,
        unauthorizedprofile.UnauthorizedProfileActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent {

    // Same object as this, set by the field initializer before the constructor body runs, so it is
    // already assigned when the constructor passes it to the three ServiceFactory instances and
    // later to FragmentCBuilder.
    public final ActivityComponent self = this;

    // Source of app-wide inputs: the context module read by every app-context creator, the
    // settings provider, the data-store wrapper, and the argument to the static Companion
    // providers.
    public final AppComponent appComponent;

    // The retained component this activity component sits under; in this class it is only handed
    // on, to ViewModelCBuilder and FragmentCBuilder, and never read directly.
    public final SingletonComponent singletonComponent;

    // The activity that every dialog creator, the location requester and the update checker are
    // built on; the fragment component also reads this field directly to build the CyvaTor report
    // adapter.
    public final Activity activity;

    public final SavedStateHandleHolder savedStateHandle;

    // These fields use the raw Provider type, so whatever calls get() receives an Object and must
    // cast it to the expected type, as the fragment component does with its own providers.
    public final Provider activityProvider;

    public final Provider timelineEventAdapterProvider;

    public final Provider countDownTimerAdapterProvider;

    // Only stores and wraps: DoubleCheck.provider and SingleCheck.provider delegate to the factory
    // on the first get() and cache the result, so building the component creates no
    // activity-scoped object.
    public ActivityComponent(

            AppComponent appComponentParam,

            SingletonComponent singletonComponent,

            SavedStateHandleHolder savedState,

            Activity activityParam) {

        this.appComponent = appComponentParam;

        this.singletonComponent = singletonComponent;

        this.activity = activityParam;

        this.savedStateHandle = savedState;


        // Load the lazy dependencies....
        this.activityProvider = DoubleCheck.provider(new ServiceFactory(self, 0, 0));

        // The activity provider is wrapped in DoubleCheck, the two adapter providers in
        // SingleCheck. The three factories differ only in their second argument, so keep each argument paired with its own field.
        this.timelineEventAdapterProvider = SingleCheck.provider(new ServiceFactory(self, 1, 0));

        this.countDownTimerAdapterProvider = SingleCheck.provider(new ServiceFactory(self, 2, 0));
    }

    // Builds an AdhanScheduler on the application context, not the activity, then fills its four
    // source fields after construction: a new CalendarUtils as time source, the AppSettings from
    // the app's settings provider, a new DbHelper and a new AppDatabaseHelper built with the
    // argument 15. Nothing is cached, so two calls give two schedulers with separate helpers.
    public final AdhanScheduler createImageConfig() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        // Dagger's check throws NullPointerException when the context module yields null, so the
        // scheduler is never constructed with a null context; the same guard comes before every
        // app-context creator in this class.
        Preconditions.checkNotNullFromProvides(context);
        AdhanScheduler adhanScheduler = new AdhanScheduler(context);
        adhanScheduler.timeSource = new CalendarUtils();
        // The cast is checked at run time: if the settings provider ever returns another type,
        // this throws ClassCastException instead of leaving a wrong object in the field.
        adhanScheduler.prayerSource = (AppSettings) appComponent.getSettingsProvider()
                .get();
        adhanScheduler.locationSource = new DbHelper();
        adhanScheduler.settingsDb = new AppDatabaseHelper(15);
        return adhanScheduler;
    }

    // Builds an ErrorDialog on the activity with a new DialogBuilder. The fragment component calls
    // this for the month-events, event-detail and CyvaTor fragments, so each injection gets its
    // own dialog and builder rather than a shared one.
    public final ErrorDialog createDialogHelper() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        Activity activity = this.activity;
        return new ErrorDialog(activity, dialogBuilder);
    }

    // A FileUtil over the application context and a new FileUtils; every call returns a new pair,
    // so any state kept inside either is not shared between callers.
    public final FileUtil createContextHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        FileUtils fileUtils = new FileUtils();
        return new FileUtil(context, fileUtils);
    }

    /**
     * The Hilt view-model keys: a map keyed by the fully qualified view-model class name, with TRUE
     * as every value, read as classes when looked up. The entries are listed in order of simple
     * class name.
     */
    public final Map<Class<?>, Boolean> createViewModelFactory() {
        // The expected size of 90 matches the 90 put calls below. When adding or removing a
        // view model, keep this number in step with the count.
        ImmutableMap.Builder<String, Boolean> putPair = ImmutableMap.builderWithExpectedSize(90);

        // One Boolean.TRUE instance serves as every value; only the keys carry information.
        Boolean bool = Boolean.TRUE;

        putPair.put("com.prilavel.account.ui.activity.AccountActivityViewModel", bool);

        putPair.put("com.prilavel.countdowntimer.ui.main.ActivityCountDownTimerViewModel", bool);

        putPair.put("com.prilavel.countdowntimer.ui.addedit.AddEditCountDownTimerViewModel", bool);

        putPair.put("com.prilavel.lorsano.ui.addedit.AddEditLorsaNoViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.add.AddEventViewModel", bool);

        putPair.put("com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel", bool);

        putPair.put("com.prilavel.salnamaoccasion.ui.bottomSheet.AddToReminderBottomSheetViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheetViewModel", bool);

        putPair.put("com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailViewModel", bool);

        putPair.put("com.prilavel.powersaving.ui.logsreport.CyvaTorReportViewModel", bool);

        putPair.put("com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogViewModel", bool);

        putPair.put("com.prilavel.test.ui.appinfo.AppInfoTestViewModel", bool);

        putPair.put("com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsViewModel", bool);

        putPair.put("com.prilavel.backup.ui.BackupRestoreViewModel", bool);

        putPair.put("com.prilavel.payment.charity.ui.main.CharityMainViewModel", bool);

        putPair.put("com.prilavel.countdowntimer.ui.bottomsheet.CountDownTimerConfigBottomSheetViewModel", bool);

        putPair.put("com.prilavel.test.ui.daylight.DayLightTestViewModel", bool);

        putPair.put("com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetViewModel", bool);

        putPair.put("com.prilavel.donation.ui.activity.DonateActivityViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.details.EventDetailViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.featureFlagBottomSheet.EventFeatureFlagBottomSheetViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.search.EventSearchViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.activity.EventViewModel", bool);

        putPair.put("com.prilavel.test.ui.fcm.FcmLogsTestViewModel", bool);

        putPair.put("com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterViewModel", bool);

        putPair.put("com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel", bool);

        putPair.put("com.prilavel.lorsano.ui.counter.LorsaNoCounterViewModel", bool);

        putPair.put("com.prilavel.lorsano.ui.main.LorsaNoMainViewModel", bool);

        putPair.put("com.prilavel.wizard.ui.gps.LocationSetViewModel", bool);

        putPair.put("com.prilavel.test.ui.log.LogInfoTestViewModel", bool);

        putPair.put("com.prilavel.countdowntimer.ui.list.MainCountDownTimerViewModel", bool);

        putPair.put("com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanViewModel", bool);

        putPair.put("com.prilavel.test.ui.main.MainTestViewModel", bool);

        putPair.put("com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDateViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.list.MonthEventsViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.list.MonthlyEventListViewModel", bool);

        putPair.put("com.prilavel.theme.ui.mytheme.MyThemeListViewModel", bool);

        putPair.put("com.prilavel.myToday.ui.activity.MyTodayActivityViewModel", bool);

        putPair.put("com.prilavel.myToday.ui.fragment.MyTodayFragmentViewModel", bool);

        putPair.put("com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketViewModel", bool);

        putPair.put("com.prilavel.news.ui.setting.NewsSettingViewModel", bool);

        putPair.put("com.prilavel.notificationconfiguraton.ui.NotificationConfigurationViewModel", bool);

        putPair.put("com.prilavel.salnamaoccasion.ui.occasion.OccasionListViewModel", bool);

        putPair.put("com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel", bool);

        putPair.put("com.prilavel.media.player.ui.player.PlayerViewModel", bool);

        putPair.put("com.prilavel.test.ui.powersaving.PowerSavingInfoTestViewModel", bool);

        putPair.put("com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel", bool);

        putPair.put("com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel", bool);

        // This key and PracticeViewModel below sit in the unnamed package, unlike the rest. Each
        // key must match the class's real fully qualified name exactly, or a lookup by that class
        // will not find it.
        putPair.put("unnamed.PrayTimeViewModel", bool);

        putPair.put("com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel", bool);

        putPair.put("com.prilavel.account.ui.profile.ProfileFragmentViewModel", bool);

        putPair.put("com.prilavel.account.ui.switchprofile.ProfileSelectionBottomSheetViewModel", bool);

        putPair.put("com.prilavel.test.ui.profile.ProfileTestViewModel", bool);

        putPair.put("com.prilavel.payment.charity.ui.provinces.ProvinceListViewModel", bool);

        putPair.put("com.prilavel.qibla.ui.activity.QiblaFinderViewModel", bool);

        putPair.put("com.prilavel.qibla.ui.map.QiblaMapViewModel", bool);

        putPair.put("com.prilavel.qibla.ui.sensor.QiblaSensorViewModel", bool);

        putPair.put("com.prilavel.rakatshomar.ui.RakatViewModel", bool);

        putPair.put("com.prilavel.payment.repeat.ui.RecentPaymentViewModel", bool);

        putPair.put("com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsViewModel", bool);

        putPair.put("com.prilavel.reminderNote.ui.main.ReminderNoteViewModel", bool);

        putPair.put("com.prilavel.test.ui.remoteconfig.RemoteConfigTestViewModel", bool);

        putPair.put("com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantViewModel", bool);

        putPair.put("com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListViewModel", bool);

        putPair.put("com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivityViewModel", bool);

        putPair.put("com.prilavel.test.ui.evnotro.EvnotroTestViewModel", bool);

        putPair.put("com.prilavel.search.ui.activity.SearchActivityViewModel", bool);

        putPair.put("com.prilavel.test.ui.search.SearchTestViewModel", bool);

        putPair.put("com.prilavel.search.ui.search.SearchViewModel", bool);

        putPair.put("com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel", bool);

        putPair.put("com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetViewModel", bool);

        putPair.put("com.prilavel.lorsano.ui.shareGift.ShareLorsaNoViewModel", bool);

        putPair.put("com.prilavel.test.ui.smartads.SmartAdsTestViewModel", bool);

        putPair.put("com.prilavel.splash.ui.SplashViewModel", bool);

        putPair.put("com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel", bool);

        putPair.put("com.prilavel.ticket.ui.tickets_list_screen.TicketsListViewModel", bool);

        putPair.put("unnamed.PracticeViewModel", bool);

        putPair.put("com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileViewModel", bool);

        putPair.put("com.prilavel.login.ui.verification.VerificationViewModel", bool);

        putPair.put("com.prilavel.weather.ui.main.WeatherActivityViewModel", bool);

        putPair.put("com.prilavel.weather.ui.webview.WeatherConditionViewModel", bool);

        putPair.put("com.prilavel.wizard.ui.azan.WizardAzanViewModel", bool);

        putPair.put("com.prilavel.wizard.ui.gps.WizardGpsViewModel", bool);

        putPair.put("com.prilavel.wizard.ui.main.WizardMainViewModel", bool);

        putPair.put("com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionViewModel", bool);

        putPair.put("com.prilavel.wizard.ui.permission.WizardPermissionViewModel", bool);

        putPair.put("com.prilavel.wizard.ui.profile.WizardProfileViewModel", bool);

        putPair.put("com.prilavel.wizard.ui.datetime.WizardTimeViewModel", bool);

        // buildOrThrow throws IllegalArgumentException if the same key was put twice, so a
        // duplicated class name fails on the first call instead of silently keeping one entry.
        ImmutableMap<String, Boolean> map = putPair.buildOrThrow();

        // The map is rebuilt on every call, and getHiltInternalFactoryFactory calls this each
        // time, so no two callers share one map instance.
        return LazyClassKeyMap.of(map);
    }

    /**
     * The factory factory that DefaultViewModelFactories asks the activity for: the view-model keys
     * above and a builder of view-model components over this activity's app and retained components.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call creates a fresh key map and a fresh ViewModelCBuilder over the app and
        // retained components. The fragment component delegates here, so an activity and its
        // fragments use the same set of view-model keys.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                createViewModelFactory(), new ViewModelCBuilder(appComponent, singletonComponent));
    }

    /** The builder that Hilt's FragmentComponentManager asks this activity's component for. */
    @Override
    public final FragmentCBuilder fragmentComponentBuilder() {
        // Passes self so that fragment components built from it can reach this activity's dialog
        // creators and activity; a new builder is returned on each call.
        return new FragmentCBuilder(appComponent, singletonComponent, self);
    }

    // The LocationRequester is created on the activity with a fixed resource id, and setCustomView
    // is called with null before it is returned; no app-context value is involved.
    public final LocationRequester createThemedDialog() {
        LocationRequester themedDialog = new LocationRequester(activity, 2131558596);
        themedDialog.setCustomView(null);
        return themedDialog;
    }

    // An InfoDialog on the activity with its own DialogBuilder; the CyvaTor detail fragment calls
    // this twice, so its two info dialogs are distinct objects.
    public final InfoDialog createActivityHelper() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        Activity activity = this.activity;
        return new InfoDialog(activity, dialogBuilder);
    }

    // Builds an UpdateChecker on the activity and fills six fields in turn: dialogRouter,
    // analyticsTracker, changelogUseCase, settingsHelper, progressPresenter and adsManager. Apart
    // from what the app component supplies, every collaborator is created inside this call and
    // none is shared between fields. The method makes three AppConfigDao, three
    // CurrentUserIdProvider, two ProfileStore, two AccountRepository2 and two ThemeConfigProvider
    // objects.
    public final UpdateChecker createNetworkService() {
        Activity activity = this.activity;
        UpdateChecker updateChecker = new UpdateChecker(activity);
        SearchConfigUpdater searchConfigUpdater = new SearchConfigUpdater(1);

        AppComponent appComponent = this.appComponent;
        SearchResultsRepository searchResultsRepository = AppComponent.Companion.provideSearchResultsRepository(appComponent);
        // dialogRouter joins a new SearchConfigUpdater with the search results repository that the
        // Companion provides for this app component.
        updateChecker.dialogRouter = new MultiTaskFunction(1, searchConfigUpdater, searchResultsRepository);

        // The account sync handler's graph: AccountInfoSender wraps one AccountRepository2.
        // AccountProfileUpdater gets a second AccountRepository2, one ProfileStore, and a
        // ProfileSyncer. The ProfileSyncer holds the other ProfileStore, an AppConfigWorker over
        // its own AppConfigDao, a ConfigRepository and a ProfileConverter.
        AccountRepository2 accountRepository2 = new AccountRepository2();
        AccountInfoSender accountInfoSender = new AccountInfoSender(accountRepository2);
        AccountRepository2 accountRepository2_1 = new AccountRepository2();
        ProfileStore profileStore = new ProfileStore();
        ProfileStore profileStore_1 = new ProfileStore();
        AppConfigDao appConfigDao = new AppConfigDao();
        AppConfigWorker appConfigWorker = new AppConfigWorker(appConfigDao);
        ConfigRepository configRepository = new ConfigRepository(5);
        ProfileConverter profileConverter = new ProfileConverter();
        ProfileSyncer profileSyncer = new ProfileSyncer(profileStore_1, appConfigWorker, configRepository, profileConverter);
        AccountProfileUpdater accountProfileUpdater = new AccountProfileUpdater(accountRepository2_1, profileStore, profileSyncer);
        CurrentUserIdProvider currentUserIdProvider = new CurrentUserIdProvider();
        ThemeConfigProvider themeConfigProvider = new ThemeConfigProvider();
        AppConfigDao appConfigDao_1 = new AppConfigDao();
        // Despite the variable name, this is the ProfileIdCheck from the Companion's
        // activeProfileUseCase, passed as the handler's last argument.
        ProfileIdCheck timeFormatter = AppComponent.Companion.activeProfileUseCase();
        AccountSyncHandler accountSyncHandler = new AccountSyncHandler(accountInfoSender, accountProfileUpdater, currentUserIdProvider, themeConfigProvider, appConfigDao_1, timeFormatter);
        updateChecker.analyticsTracker = accountSyncHandler;

        // changelogUseCase takes the WhatsNewRepository that the Companion's
        // provideSettingsRepository returns for this app component.
        WhatsNewRepository whatsNewRepository = AppComponent.Companion.provideSettingsRepository(appComponent);
        updateChecker.changelogUseCase = whatsNewRepository;

        // settingsHelper gets its own ThemeConfigProvider, not the one inside the account sync
        // handler.
        updateChecker.settingsHelper = new ThemeConfigProvider();

        AppComponent appComponent_1 = this.appComponent;
        updateChecker.progressPresenter = appComponent_1.createDataStoreWrapper();

        // Both contexts below come from the component's context module.
        ApplicationContextModule contextModule = appComponent_1.contextModule;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        Preconditions.checkNotNullFromProvides(context);
        // The CountDownSyncManager is built on the application context and receives three fields
        // before it is assigned to the update checker.
        CountDownSyncManager countDownSyncManager = new CountDownSyncManager(context);

        // The count-down version is written through its own AppConfigDao and CurrentUserIdProvider,
        // not the ones used for the account sync handler above.
        AppConfigDao appConfigDao_2 = new AppConfigDao();
        CurrentUserIdProvider currentUserIdProvider_1 = new CurrentUserIdProvider();
        countDownSyncManager.versionUpdater = new DependencyPair3(appConfigDao_2, currentUserIdProvider_1);

        // userIdProvider gets a third CurrentUserIdProvider, separate from the other two.
        CurrentUserIdProvider currentUserIdProvider_2 = new CurrentUserIdProvider();
        countDownSyncManager.userIdProvider = currentUserIdProvider_2;

        // The context is provided and null-checked a second time, so the AlarmHelper gets the same
        // NullPointerException guard as the manager.
        Context context_1 = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        Preconditions.checkNotNullFromProvides(context_1);
        countDownSyncManager.alarmHelper = new AlarmHelper(context_1);

        // Assigned only after versionUpdater, userIdProvider and alarmHelper are all set, so the
        // checker never holds a partly filled manager.
        updateChecker.adsManager = countDownSyncManager;

        return updateChecker;
    }

    // A CardLinkProvider over the application context and the AppSettings from the settings
    // provider; the cast throws ClassCastException on any other type.
    public final CardLinkProvider createSettingsStore() {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        AppSettings appSettings = (AppSettings) appComponent.getSettingsProvider()
                .get();
        return new CardLinkProvider(context, appSettings);
    }

    // The PermissionManager uses the application context, not the activity, even though this
    // component lives on the activity.
    public final PermissionManager createLocationProvider() {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new PermissionManager(context);
    }

    // A PowerSavingLogSender on the application context; every call makes a new sender.
    public final PowerSavingLogSender createSensorProvider() {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new PowerSavingLogSender(context);
    }

    // An InfoDialog2 on the activity with its own DialogBuilder; the CyvaTor fragments use it as
    // their success dialog.
    public final InfoDialog2 createListHelper() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        Activity activity = this.activity;
        return new InfoDialog2(activity, dialogBuilder);
    }

    // A WarningDialog on the activity with its own DialogBuilder; the wizard
    // notification-permission fragment receives it as its dialog.
    public final WarningDialog createFormHelper() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        Activity activity = this.activity;
        return new WarningDialog(activity, dialogBuilder);
    }
}
