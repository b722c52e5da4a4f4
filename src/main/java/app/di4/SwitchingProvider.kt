/*
 * Builds, on each get() call, the one object picked by the two integers fixed at construction:
 * variant chooses a table and id chooses the entry in it. Variant 0 holds two entries that need
 * only this provider or the platform audio service. Any other variant reads the view-model
 * component and builds one of the view models numbered 0 to 90, or an ExoPlayer at 47. The
 * view-model entries draw their collaborators from two places and wire them by constructor
 * arguments, field assignments or injector calls. One is the application-level AppComponent, with
 * its context module, providers and static factory functions. The other is the view-model
 * component, with its saved state, repositories and ViewModelComponentImpl helpers. The provider
 * keeps no state besides its four constructor values, so each get() runs the selected branch from
 * the start, and an id outside a table ends in AssertionError carrying that id.
 */
package app.di4

import app.profile2.CurrentUserIdProvider
import app.profile2.FeatureFlagLookup
import app.profile2.AccountRepositoryHolder
import app.profile2.ProfileProvider
import app.profile2.AccountInfoSender
import app.profile2.ProfileRepositoryHolder2
import app.config6.AppConfigDao
import app.profile.ProfileStore
import app.powersaving2.ProblemReportUrlBuilder
import app.azan.AzanManager
import android.media.AudioManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import app.sound2.PrayerUtil
import backup.BackupAnalytics
import app.storage2.MigrationManager
import calendarcards.CalendarDayInfo
import calendar.bridge.CalendarDateConverter
import app.sync.SyncStarter
import app.card.sort.ContextCollector
import app.card.sort.ProfileEventSync
import app.card.sort.EventSyncUseCase
import dagger.internal.Preconditions
import com.prilavel.account.ui.activity.AccountActivityViewModel
import com.prilavel.account.ui.profile.ProfileFragmentViewModel
import com.prilavel.account.ui.switchprofile.ProfileSelectionBottomSheetViewModel
import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileViewModel
import com.prilavel.backup.ui.BackupRestoreViewModel
import com.prilavel.countdowntimer.ui.addedit.AddEditCountDownTimerViewModel
import com.prilavel.countdowntimer.ui.bottomsheet.CountDownTimerConfigBottomSheetViewModel
import com.prilavel.countdowntimer.ui.bottomsheet.ViewModelInjector
import com.prilavel.countdowntimer.ui.list.MainCountDownTimerViewModel
import com.prilavel.countdowntimer.ui.main.ActivityCountDownTimerViewModel
import com.prilavel.donation.ui.activity.DonateActivityViewModel
import com.prilavel.events.presentation.ui.activity.EventViewModel
import com.prilavel.events.presentation.ui.add.AddEventViewModel
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheetViewModel
import com.prilavel.events.presentation.ui.details.EventDetailViewModel
import com.prilavel.events.presentation.ui.featureFlagBottomSheet.EventFeatureFlagBottomSheetViewModel
import com.prilavel.events.presentation.ui.list.MonthEventsViewModel
import com.prilavel.events.presentation.ui.list.MonthlyEventListViewModel
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantViewModel
import com.prilavel.events.presentation.ui.search.EventSearchViewModel
import com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoViewModel
import com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetViewModel
import com.prilavel.lorsano.ui.counter.LorsaNoCounterViewModel
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterViewModel
import com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetViewModel
import com.prilavel.lorsano.ui.main.LorsaNoMainViewModel
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoViewModel
import com.prilavel.login.ui.verification.VerificationViewModel
import com.prilavel.media.player.ui.player.PlayerViewModel
import com.prilavel.myToday.ui.activity.MyTodayActivityViewModel
import com.prilavel.myToday.ui.fragment.MyTodayFragmentViewModel
import com.prilavel.news.ui.setting.NewsSettingViewModel
import com.prilavel.notificationconfiguraton.ui.NotificationConfigurationViewModel
import com.prilavel.payment.charity.ui.main.CharityMainViewModel
import com.prilavel.payment.charity.ui.provinces.ProvinceListViewModel
import com.prilavel.payment.repeat.ui.RecentPaymentViewModel
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsViewModel
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailViewModel
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportViewModel
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel
import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogViewModel
import com.prilavel.praytimeshow.util.PlaySoundAzanRemind
import com.prilavel.qibla.ui.activity.QiblaFinderViewModel
import com.prilavel.qibla.ui.map.QiblaMapViewModel
import com.prilavel.qibla.ui.sensor.QiblaSensorViewModel
import com.prilavel.rakatshomar.ui.RakatViewModel
import com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel
import com.prilavel.reminderNote.ui.main.ReminderNoteViewModel
import com.prilavel.salnamaoccasion.ui.bottomSheet.AddToReminderBottomSheetViewModel
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivityViewModel
import com.prilavel.salnamaoccasion.ui.occasion.OccasionListViewModel
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListViewModel
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListViewModelInjector
import com.prilavel.search.ui.activity.SearchActivityViewModel
import com.prilavel.search.ui.search.SearchViewModel
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanViewModel
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDateViewModel
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel
import com.prilavel.splash.ui.SplashViewModel
import com.prilavel.test.ui.appinfo.AppInfoTestViewModel
import com.prilavel.test.ui.daylight.DayLightTestViewModel
import com.prilavel.test.ui.fcm.FcmLogsTestViewModel
import com.prilavel.test.ui.log.LogInfoTestViewModel
import com.prilavel.test.ui.main.MainTestViewModel
import com.prilavel.test.ui.powersaving.PowerSavingInfoTestViewModel
import com.prilavel.test.ui.profile.ProfileTestViewModel
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestViewModel
import com.prilavel.test.ui.evnotro.EvnotroTestViewModel
import com.prilavel.test.ui.search.SearchTestViewModel
import com.prilavel.test.ui.smartads.SmartAdsTestViewModel
import com.prilavel.theme.ui.mytheme.MyThemeListViewModel
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketViewModel
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel
import com.prilavel.ticket.ui.tickets_list_screen.TicketsListViewModel
import com.prilavel.weather.ui.main.WeatherActivityViewModel
import com.prilavel.weather.ui.webview.WeatherConditionViewModel
import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsViewModel
import com.prilavel.wizard.ui.azan.WizardAzanViewModel
import com.prilavel.wizard.ui.datetime.WizardTimeViewModel
import com.prilavel.wizard.ui.gps.LocationSetViewModel
import com.prilavel.wizard.ui.gps.WizardGpsViewModel
import com.prilavel.wizard.ui.main.WizardMainViewModel
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionViewModel
import com.prilavel.wizard.ui.permission.WizardPermissionViewModel
import com.prilavel.wizard.ui.profile.WizardProfileInjector
import com.prilavel.wizard.ui.profile.WizardProfileViewModel
import app.sensor.SensorDetector
import app.card.sort.CardOrderLocalSource
import app.timing.TimeRangeMapper
import timespan.TimeSpans
import app.events.query.EventsByDateQuery
import app.countdown.widget.CountdownNotifier
import app.countdown.widget.WidgetConfig
import app.calendar2.CalendarUtils
import app.dnd.DndManager
import app.search4.SearchSeedingTask
import app.events2.EventSmsHandler
import eventlog.FirebaseLogger
import app.events.sync.EventRepository
import usecase.SendParticipateStatusUseCase
import app.calendar.month.FetchListUseCase
import app.calendar.month.EventFetchTask
import app.calendar.month.EventsForDateUseCase
import app.calendar.month.GetEventByIdUseCase
import app.calendar.month.MonthEventsLoader
import usecase.DeleteEventParticipantsUseCase
import app.calendar.month.SearchEventContactsUseCase
import app.calendar.month.SearchPatternBuilder
import imagepicker.ImagePickerItems
import helpers.DateCardHelper
import app.theme.sync.ThemeConfigUpdater
import app.theme.sync.ConfigHolder
import app.theme.local.LocalThemeManager
import app.cards.CardRepository
import app.activitylog.MultiTaskFunction
import javax.inject.Provider
import java.util.TimeZone
import app.api.ApiServiceFactory
import app.flow.CurrentAlarmUseCase
import app.flow.IntFlowMapper
import app.calendar.events.TimelineFlowProvider
import app.calendar.events.EventSyncer
import app.calendar.events.DaysFlowProvider
import app.calendar.events.EventsOfDayUseCase
import app.settings2.AppServices
import app.notification.time.TimeNotificationBuilder
import clicklistener.FullScreenAlertPermissionUtil
import app.calendar.occasion.OccasionCalendarUpdater
import calendar.occasion.HolidayRepository
import app.evnotro.occasions.OccasionListBuilder
import powersaving.permission.PermissionManager
import app.location3.AppSettings
import app.action.CreditScheduler
import app.flow.continuations.AparatPlayerLoader
import app.flow.continuations.VodPlayerLoader
import app.flow.continuations.VodTrailerLoader
import app.model7.ModelHolder
import app.model7.PlayerMediaSourceHolder
import app.player.TrackSelector
import app.report.ReportWriter
import app.report.tracker.PlayerReportTracker
import app.report2.ReportSender
import app.ui.progress.PercentScaler
import app.files.FileUtils
import com.google.android.exoplayer2.ExoPlayer
import unnamed.MediaSourceFactory
import unnamed.PracticeViewModel
import charity.CharityUrls
import app.telvano.QiblaLocationProvider
import app.automate.AutomateModeSetter
import app.search.usecase.TitleInsertUseCase
import app.search.usecase.RefreshUseCase
import app.search.usecase.DeleteUseCase
import app.search.usecase.GetAllRecentSearchesUseCase
import store.FetchFcmLogsUseCase
import app.calendar.db.CalendarImporter
import data.cache.CacheTimestampUpdater
import session.StartSearchSessionUseCase
import app.coroutine4.SuspendInvoker
import app.coroutine4.HistoryWriter
import app.coroutine4.TimestampUpdater
import app.search.logging.PlayerStateCollector
import app.search.logging.SectionItemClickLogger
import app.calendar.continuation.SessionFetcher
import app.calendar.continuation.SessionSearchDataSource
import app.search.data.DeleteSentSessionsUseCase
import app.calendar.continuation.ExpiredSessionCleaner
import app.search4.DelegatingSuspendFunction
import app.search4.SearchRepository
import unnamed.SearchResultFilter
import search.sync.SearchQueryLoader
import search.sync.SearchDelayLoader
import search.sync.CacheEntryRemover
import app.search.data.SearchSectionsRepository
import repository.DonateRepositoryImpl
import app.ads.db.AdsTable
import app.ads.db.CategoryScoreTable
import app.timesync.SoundListSorter
import sources.CardSource
import app.config2.ThemeConfigProvider
import app.city.CityManager
import powersaving.data.PowerSavingConfigRepository
import repository.SplashRepositoryImpl
import usecase.SendTicketMessageUseCase
import account.work.AccountRepository2
import app.init.AppInitializer
import weatherdata.WeatherRepository
import app.keys.JwtSignedUrlBuilder
import app.prefs2.ContextPrefsHolder
import wizardsettings.WizardLocationSettings

/**
 * Creates the dependency selected by [id]; [variant] tells which component graph the id belongs to.
 */
class SwitchingProvider(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val viewModelComponent: ViewModelComponentImpl?,
    @JvmField val id: Int,
    @JvmField val variant: Int
) : Provider<Any> {

    /**
     * The result comes from two nested when expressions, first on variant and then on id. The
     * return type is Any, so the caller must cast to the type it expects. For example, a provider
     * made with variant 1 and id 47 returns a newly built ExoPlayer on every get(), and variant 1
     * with id 0 returns a new AccountActivityViewModel. The same id under variant 0 yields
     * something else entirely, so an id only has meaning together with its variant.
     */
    override fun get(): Any {
        // Only the value 0 selects the small table; every other value, negative ones included,
        // falls to the view-model table in the else branch.
        return when (variant) {
            // This table knows only ids 0 and 1. Id 2 with variant 0 throws AssertionError even
            // though variant 1 accepts ids up to 90.
            0 -> when (id) {
                // The fragment's navigation-and-header factory receives this provider itself, so
                // it keeps the component handle, the id and the variant fixed at construction.
                0 -> MainMenuInjector(this)
                // The audio service is looked up through the static AppContextProvider rather than
                // through singletonComponent. The Kotlin cast to the non-null AudioManager type
                // throws if the lookup returns null or an object of another class.
                1 -> AppContextProvider.getAppContext().getSystemService("audio") as AudioManager
                else -> throw AssertionError(id)
            }
            else -> {
                // The view-model table needs its view-model component: a fragment-level provider
                // (built without one) fails here, even for an id that would later hit
                // AssertionError.
                val singleton = singletonComponent
                val viewModels = viewModelComponent!!
                // Two component handles are read below. One is singleton, the component this
                // provider was built with. The other is viewModels.singletonComponent, reached
                // through the view-model component. Entries mix both, sometimes inside one view
                // model, so a dependency moved from one handle to the other is read from a
                // different object reference.
                when (id) {
                    0 -> {
                        // Each view-model entry except 47 obtains the Application by passing
                        // singleton.contextModule to the Hilt factory's static provideApplication.
                        // Entries 46, 58 and 81 do other work before this call.
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The account activity view model takes nothing but the Application.
                        AccountActivityViewModel(application)
                    }
                    1 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The countdown activity view model, like several screens below, is built
                        // from the Application alone.
                        ActivityCountDownTimerViewModel(application)
                    }
                    2 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // A new CalendarUtils is constructed here instead of being fetched from a
                        // component. The same holds in every entry below that needs a date
                        // utility, so no two view models receive the same instance from this
                        // provider.
                        val dateTimeUtil = CalendarUtils()
                        val model = AddEditCountDownTimerViewModel(application, dateTimeUtil)
                        // Member injection runs after the constructor and before the model is
                        // returned. The fields it fills are therefore set by the time the caller
                        // sees the object, but are not yet set while the constructor runs.
                        ViewModelComponentImpl.injectAddEditCountDownTimer(viewModels, model)
                        model
                    }
                    3 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // lorsaNoRepository is an instance member of the view-model component. The
                        // validator and step-goal helpers further down are static
                        // ViewModelComponentImpl functions that take the component as their
                        // argument.
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        val context = viewModels.singletonComponent.contextModule.context
                        // Each context read from a component is handed to checkNotNullFromProvides before the
                        // constructor that takes it. The same pairing repeats wherever a context
                        // is read below, one call per read, and a moved constructor should keep
                        // its call next to it.
                        Preconditions.checkNotNullFromProvides(context)
                        val destinationProvider = ImagePickerItems(context)
                        val paymentInputValidator = ViewModelComponentImpl.paymentInputValidator(viewModels)
                        val dateTimeUtil = CalendarUtils()
                        val stepGoalProvider = ViewModelComponentImpl.stepGoalProvider(viewModels)
                        // Six positional arguments: Application, repository, image-picker items,
                        // validator, date utility and step-goal provider. Their order must match
                        // the constructor's parameter order.
                        AddEditLorsaNoViewModel(
                            application, lorsaNoRepository, destinationProvider, paymentInputValidator,
                            dateTimeUtil, stepGoalProvider
                        )
                    }
                    4 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // Six use cases come from static ViewModelComponentImpl helpers, each
                        // called with the same view-model component. They reach the constructor in
                        // the order they are built here.
                        val addEventMemberUseCase = ViewModelComponentImpl.addEventMemberUseCase(viewModels)
                        val eventMembersUseCase = ViewModelComponentImpl.eventMembersUseCase(viewModels)
                        val editEventMemberUseCase = ViewModelComponentImpl.editEventMemberUseCase(viewModels)
                        val removeEventMemberUseCase = ViewModelComponentImpl.removeEventMemberUseCase(viewModels)
                        val eventMemberContactsUseCase = ViewModelComponentImpl.eventMemberContactsUseCase(viewModels)
                        val accountStatusUseCase = ViewModelComponentImpl.accountStatusUseCase(viewModels)
                        AddEventMemberViewModel(
                            application, addEventMemberUseCase, eventMembersUseCase, editEventMemberUseCase,
                            removeEventMemberUseCase, eventMemberContactsUseCase, accountStatusUseCase
                        )
                    }
                    5 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The SavedStateHandle is the one held by the view-model component this
                        // provider was built with. Entries 21, 36, 37 and 65 read it the same way.
                        val savedStateHandle = viewModels.savedStateHandle
                        val component = viewModels.singletonComponent
                        // The provider yields Any, so its value is cast, and a binding of another
                        // type would throw ClassCastException here. In this entry the repository
                        // is not passed on by itself; it only feeds EventsForDateUseCase.
                        val eventRepository = component.eventRepositoryProvider.get() as EventRepository
                        val getEventUseCase = EventsForDateUseCase(eventRepository)
                        val context = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // EventSmsHandler is built on the context that has just passed
                        // checkNotNullFromProvides. Entries 21 and 65 build their own handler in
                        // the same way.
                        val eventSmsHandler = EventSmsHandler(context)
                        val addParticipantsUseCase = ViewModelComponentImpl.addParticipantsUseCase(viewModels)
                        val participantSearchUseCase = ViewModelComponentImpl.participantSearchUseCase(viewModels)
                        AddEventParticipantViewModel(
                            application, savedStateHandle, getEventUseCase, eventSmsHandler,
                            addParticipantsUseCase, participantSearchUseCase
                        )
                    }
                    6 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val alarmPermissionHelper = ViewModelComponentImpl.alarmPermissionHelper(viewModels)
                        // Unlike entry 5, the repository read from singleton's provider is passed
                        // to the view model directly, next to the use cases from the view-model
                        // component.
                        val eventRepository = singleton.eventRepositoryProvider.get() as EventRepository
                        val saveEventUseCase = ViewModelComponentImpl.saveEventUseCase(viewModels)
                        val eventReminderUseCase = ViewModelComponentImpl.eventReminderUseCase(viewModels)
                        val accountInfoUseCase = ViewModelComponentImpl.accountInfoUseCase(viewModels)
                        val eventValidationUseCase = ViewModelComponentImpl.eventValidationUseCase(viewModels)
                        AddEventViewModel(
                            application, alarmPermissionHelper, eventRepository, saveEventUseCase,
                            eventReminderUseCase, accountInfoUseCase, eventValidationUseCase
                        )
                    }
                    7 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The reminder repository is whatever singleton.createEventRepository()
                        // returns. Entry 63 uses the same call, and entry 40 builds both of its
                        // card sources on it.
                        val reminderRepository = singleton.createEventRepository()
                        val alarmPermissionHelper = ViewModelComponentImpl.alarmPermissionHelper(viewModels)
                        AddReminderViewModel(application, reminderRepository, alarmPermissionHelper)
                    }
                    8 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The add-to-reminder sheet is built from the Application alone.
                        AddToReminderBottomSheetViewModel(application)
                    }
                    9 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The member sheet likewise takes only the Application.
                        AddUpdateEventMemberBottomSheetViewModel(application)
                    }
                    10 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val dateTimeUtil = CalendarUtils()
                        // The details use case comes from a static helper with the component as
                        // argument. Entry 11 calls the same helper again instead of sharing this
                        // result.
                        val logDetailsUseCase = ViewModelComponentImpl.selviMexDetailsUseCase(viewModels)
                        val adhanIssueChecker = ViewModelComponentImpl.adhanIssueChecker(viewModels)
                        // Four arguments: Application, date utility, details use case and adhan
                        // issue checker, in that order.
                        CyvaTorDetailViewModel(application, dateTimeUtil, logDetailsUseCase, adhanIssueChecker)
                    }
                    11 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // Here the repositories are instance members of viewModels, while the
                        // checker and use cases come from static helpers that take viewModels.
                        val adhanReportRepository = viewModels.adhanReportRepository()
                        val batterySettingsChecker = ViewModelComponentImpl.batterySettingsChecker(viewModels)
                        val powerSavingRepository = viewModels.adhanPowerSavingRepository()
                        val dateTimeUtil = CalendarUtils()
                        // This AppSettings is read from singleton's preferences provider and goes
                        // straight to the view model.
                        val preferences = singleton.preferencesProvider.get() as AppSettings
                        val logDetailsUseCase = ViewModelComponentImpl.selviMexDetailsUseCase(viewModels)
                        val component = viewModels.singletonComponent
                        // Each consumer below does its own context read and its own checkNotNullFromProvides call
                        // instead of sharing one local.
                        val reporterContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(reporterContext)
                        val reporterPreferences = component.preferencesProvider.get() as AppSettings
                        // The reporter gets its own preferences lookup, separate from the
                        // AppSettings passed straight to the view model.
                        val issueReporter = ProblemReportUrlBuilder(reporterContext, reporterPreferences)
                        val settingsContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(settingsContext)
                        val settingsOpener = PermissionManager(settingsContext)
                        // Entry 12 builds the same reporter, opener and permission checker but
                        // none of the details use case, share use case or date utility.
                        val logShareUseCase = ViewModelComponentImpl.selviMexShareUseCase(viewModels)
                        val permissionContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(permissionContext)
                        val notificationPermissionChecker = FullScreenAlertPermissionUtil(permissionContext)
                        // Eleven positional arguments in the constructor's order. A new
                        // collaborator must be placed where the constructor declares it, not
                        // appended.
                        CyvaTorReportViewModel(
                            application, adhanReportRepository, batterySettingsChecker, powerSavingRepository,
                            dateTimeUtil, preferences, logDetailsUseCase, issueReporter, settingsOpener,
                            logShareUseCase, notificationPermissionChecker
                        )
                    }
                    12 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The collaborators are fetched in the same order as the constructor's
                        // eight arguments. The reporter, opener and checker are built exactly as
                        // in entry 11.
                        val powerSavingRepository = viewModels.adhanPowerSavingRepository()
                        val component = viewModels.singletonComponent
                        val reporterContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(reporterContext)
                        val reporterPreferences = component.preferencesProvider.get() as AppSettings
                        val issueReporter = ProblemReportUrlBuilder(reporterContext, reporterPreferences)
                        val batterySettingsChecker = ViewModelComponentImpl.batterySettingsChecker(viewModels)
                        val settingsContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(settingsContext)
                        val settingsOpener = PermissionManager(settingsContext)
                        val preferences = singleton.preferencesProvider.get() as AppSettings
                        val adhanReportRepository = viewModels.adhanReportRepository()
                        val permissionContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(permissionContext)
                        val notificationPermissionChecker = FullScreenAlertPermissionUtil(permissionContext)
                        AdhanPowerSavingWarningLogViewModel(
                            application, powerSavingRepository, issueReporter, batterySettingsChecker,
                            settingsOpener, preferences, adhanReportRepository, notificationPermissionChecker
                        )
                    }
                    13 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val dateTimeUtil = CalendarUtils()
                        // The app-info test screen receives its own date utility along with the
                        // Application.
                        AppInfoTestViewModel(application, dateTimeUtil)
                    }
                    14 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val alarmPermissionHelper = ViewModelComponentImpl.alarmPermissionHelper(viewModels)
                        // The alarm permission helper comes from the same static helper used by
                        // entries 6, 7, 21 and 87.
                        AzanAndAlarmsPermissionsViewModel(application, alarmPermissionHelper)
                    }
                    15 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The backup manager is whatever singleton.createLocationRepository()
                        // returns, and the backup job is the result of
                        // singleton.createWidgetUpdater().
                        val backupManager = singleton.createLocationRepository()
                        val backupJob = singleton.createWidgetUpdater()
                        val backupUseCase = ViewModelComponentImpl.backupUseCase(viewModels)
                        val restoreUseCase = ViewModelComponentImpl.restoreUseCase(viewModels)
                        val activeProfileUseCase = AppComponent.activeProfileUseCase()
                        // restoreUseCase is passed before backupUseCase, the reverse of the order
                        // they are built in. BackupAnalytics is passed by name as a value, so
                        // every view model built here receives that same object rather than a new
                        // instance.
                        val model = BackupRestoreViewModel(
                            application, backupManager, backupJob, restoreUseCase,
                            backupUseCase, BackupAnalytics, activeProfileUseCase
                        )
                        // As in entry 2, member injection follows construction and completes
                        // before the model is returned.
                        ViewModelComponentImpl.injectBackupRestore(viewModels, model)
                        model
                    }
                    16 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = CharityMainViewModel(application)
                        // The charity view model is constructed from the Application only; its
                        // remaining members are filled by the injector call before return.
                        ViewModelComponentImpl.injectCharityMain(viewModels, model)
                        model
                    }
                    17 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = CountDownTimerConfigBottomSheetViewModel(application)
                        // Setter injection through ViewModelInjector fills the model after
                        // construction. The time-left calculator goes first, then the date
                        // utility, then the notification wrapper, and finally the repository, all
                        // before the model is returned.
                        ViewModelInjector.setGetCounterTimeToLeft(model, TimeSpans())
                        ViewModelInjector.setDateTimeUtil(model, CalendarUtils())
                        val component = viewModels.singletonComponent
                        val notifierContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(notifierContext)
                        // notifierContext is passed to WidgetConfig and updaterContext to
                        // CountdownNotifier.
                        val updaterContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(updaterContext)
                        // The mapper is built with one TimeSpans and is given a second, fresh one
                        // on the next line. It ends up holding the second instance.
                        val timeRangeMapper = TimeRangeMapper(TimeSpans())
                        timeRangeMapper.timeProvider = TimeSpans()
                        // The notifier must exist before the widget config, because the config
                        // takes it as a constructor argument.
                        val countdownNotifier = CountdownNotifier(updaterContext, timeRangeMapper)
                        ViewModelInjector.setCountDownTimerNotification(model, WidgetConfig(notifierContext, countdownNotifier))
                        // The countdown repository comes from the view-model component, the same
                        // source used by entries 32 and 40.
                        ViewModelInjector.setRepository(model, viewModels.countDownTimerRepository())
                        model
                    }
                    18 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The daylight test screen is built from the Application alone.
                        DayLightTestViewModel(application)
                    }
                    19 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // ImagePickerItems is built on a fresh context read in this entry, as it
                        // is in entries 3 and 74.
                        val destinationProvider = ImagePickerItems(context)
                        DestinationBottomSheetViewModel(application, destinationProvider)
                    }
                    20 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val preferences = singleton.preferencesProvider.get() as AppSettings
                        // DonateRepositoryImpl is built inline around singleton's AppSettings, so
                        // each donate view model gets its own repository.
                        DonateActivityViewModel(application, DonateRepositoryImpl(preferences))
                    }
                    21 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val savedStateHandle = viewModels.savedStateHandle
                        // This repository goes straight to the view model. The five further get()
                        // calls below each feed one wrapper, so the view model and every use case
                        // hold whatever the provider hands out on that particular call.
                        val eventRepository = singleton.eventRepositoryProvider.get() as EventRepository
                        val component = viewModels.singletonComponent
                        val getEventRepository = component.eventRepositoryProvider.get() as EventRepository
                        val getEventUseCase = EventsForDateUseCase(getEventRepository)
                        val participantsRepository = component.eventRepositoryProvider.get() as EventRepository
                        val eventParticipantsUseCase = SendParticipateStatusUseCase(participantsRepository)
                        val deleteRepository = component.eventRepositoryProvider.get() as EventRepository
                        val deleteEventUseCase = EventFetchTask(deleteRepository)
                        val leaveRepository = component.eventRepositoryProvider.get() as EventRepository
                        val leaveEventUseCase = GetEventByIdUseCase(leaveRepository)
                        val context = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        val eventSmsHandler = EventSmsHandler(context)
                        val alarmPermissionHelper = ViewModelComponentImpl.alarmPermissionHelper(viewModels)
                        val responseRepository = component.eventRepositoryProvider.get() as EventRepository
                        val eventResponseUseCase = FetchListUseCase(responseRepository)
                        // Ten arguments. After the Application and saved state come the raw
                        // repository, then the get-event, participants, delete and leave use
                        // cases, then the SMS handler, the alarm helper and the response use case.
                        EventDetailViewModel(
                            application, savedStateHandle, eventRepository, getEventUseCase,
                            eventParticipantsUseCase, deleteEventUseCase, leaveEventUseCase, eventSmsHandler,
                            alarmPermissionHelper, eventResponseUseCase
                        )
                    }
                    22 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // A FeatureFlagLookup is created with no arguments on each get(); entry 37
                        // builds its own in the same way.
                        val featureFlagUseCase = FeatureFlagLookup()
                        val featureFlagReader = FirebaseLogger(0)
                        EventFeatureFlagBottomSheetViewModel(application, featureFlagUseCase, featureFlagReader)
                    }
                    23 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val eventRepository = singleton.eventRepositoryProvider.get() as EventRepository
                        // The pattern builder comes from its own singleton provider and is cast
                        // like the repository. The search use case combines the two.
                        val searchPatternBuilder = singleton.textSearchPatternMatcherProvider.get() as SearchPatternBuilder
                        val searchEventsUseCase = SearchEventContactsUseCase(eventRepository, searchPatternBuilder)
                        EventSearchViewModel(application, searchEventsUseCase)
                    }
                    24 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // activeProfileUseCase is a static AppComponent function called without a
                        // component. Entries 15 and 40 call it the same way.
                        val activeProfileUseCase = AppComponent.activeProfileUseCase()
                        EventViewModel(application, activeProfileUseCase)
                    }
                    25 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The FCM log repository (over the FcmLogs DAO) of viewModels.singletonComponent.
                        val fcmLogRepository = viewModels.singletonComponent.createFcmLogRepository()
                        // The use case wraps the repository created just above, so each test view
                        // model reads logs through its own wrapper.
                        val fetchFcmLogsUseCase = FetchFcmLogsUseCase(fcmLogRepository)
                        FcmLogsTestViewModel(application, fetchFcmLogsUseCase)
                    }
                    26 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        // Step-counter entries 26 to 29 all take lorsaNoRepository from the
                        // view-model component.
                        FinishStepCounterViewModel(application, lorsaNoRepository)
                    }
                    27 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        val stepCounterLogSender = ViewModelComponentImpl.stepCounterLogSender(viewModels)
                        // Entries 27 and 28 also pass the log sender from the static helper, with
                        // the same arguments in the same order.
                        LorsaNoActivityViewModel(application, lorsaNoRepository, stepCounterLogSender)
                    }
                    28 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        val stepCounterLogSender = ViewModelComponentImpl.stepCounterLogSender(viewModels)
                        LorsaNoCounterViewModel(application, lorsaNoRepository, stepCounterLogSender)
                    }
                    29 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        LorsaNoMainViewModel(application, lorsaNoRepository)
                    }
                    30 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The location-set screen is built from the Application alone.
                        LocationSetViewModel(application)
                    }
                    31 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = LogInfoTestViewModel(application)
                        val component = viewModels.singletonComponent
                        // Field injection: the report repository comes from a static AppComponent
                        // call and the preferences from viewModels.singletonComponent. Both are
                        // set before the model is returned, so code in the constructor cannot see
                        // them.
                        model.reportRepository = AppComponent.reportRepository()
                        model.getPreference = component.preferencesProvider.get() as AppSettings
                        model
                    }
                    32 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val countDownTimerRepository = viewModels.countDownTimerRepository()
                        // The countdown list view model takes the same view-model component
                        // repository used by entries 17 and 40.
                        MainCountDownTimerViewModel(application, countDownTimerRepository)
                    }
                    33 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        MainSimpleAdhanViewModel(application)
                    }
                    34 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        MainTestViewModel(application)
                    }
                    35 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // notificationSettings is a static AppComponent function given singleton.
                        // Entries 43, 52 and 87 call it with singleton as well.
                        val notificationSettings = AppComponent.notificationSettings(singleton)
                        ManageNotificationDateViewModel(application, notificationSettings)
                    }
                    36 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val savedStateHandle = viewModels.savedStateHandle
                        // remindProvider's value is cast to MonthEventsLoader. Entry 40 reads the
                        // same provider through viewModels.singletonComponent.
                        val monthEventsUseCase = singleton.remindProvider.get() as MonthEventsLoader
                        val occasionRepository = viewModels.occasionRepository()
                        // HolidayRepository wraps the occasion repository and is passed in the
                        // occasion-events-mapper position.
                        val occasionEventsMapper = HolidayRepository(occasionRepository)
                        MonthEventsViewModel(application, savedStateHandle, monthEventsUseCase, occasionEventsMapper)
                    }
                    37 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val savedStateHandle = viewModels.savedStateHandle
                        val featureFlagUseCase = FeatureFlagLookup()
                        // The monthly list combines saved state with a new feature flag lookup.
                        MonthlyEventListViewModel(application, savedStateHandle, featureFlagUseCase)
                    }
                    38 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        MyThemeListViewModel(application)
                    }
                    39 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        MyTodayActivityViewModel(application)
                    }
                    40 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The first card source comes from singleton and goes directly to the view
                        // model. Another is requested from component further down for EventSyncer,
                        // so the two consumers each hold their own call's result.
                        val cardSource = AppComponent.provideMessagingService(singleton)
                        val component = viewModels.singletonComponent
                        // This context becomes EventSyncer's first argument. The later context
                        // reads feed the pray-time provider, the date card helper and the banner
                        // and calendar objects.
                        val context = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        val contextModule = component.contextModule
                        val prayTimeContext = contextModule.context
                        Preconditions.checkNotNullFromProvides(prayTimeContext)
                        // provideTokenManager supplies the pray-time settings here and in entries
                        // 49 and 50.
                        val prayTimeSettings = AppComponent.provideTokenManager(component)
                        val prayTimeRepository = viewModels.prayTimeRepository()
                        val prayerUtil = PrayerUtil()
                        // DaysFlowProvider is EventSyncer's pray-time card source. It is built
                        // from its own context read, the settings, the view-model component's
                        // pray-time repository and a new PrayerUtil.
                        val prayTimeCardProvider = DaysFlowProvider(
                            prayTimeContext, prayTimeSettings, prayTimeRepository, prayerUtil
                        )
                        val cardContext = contextModule.context
                        Preconditions.checkNotNullFromProvides(cardContext)
                        val reminderRepository = component.createEventRepository()
                        // Both card sources read through createEventRepository() and differ only in
                        // their last argument, 2 (reminders) versus 1 (notes). EventSyncer takes them
                        // in exactly this order, reminderCards then noteCards.
                        val reminderCards = CardSource(reminderRepository, 2)
                        val noteRepository = component.createEventRepository()
                        val noteCards = CardSource(noteRepository, 1)
                        val monthEventsUseCase = component.remindProvider.get() as MonthEventsLoader
                        val activeProfileUseCase = AppComponent.activeProfileUseCase()
                        // The events of a day (the merged EventSyncUseCase's kind 1) read through the
                        // month events use case, for the active profile.
                        val eventCards = EventsOfDayUseCase(monthEventsUseCase, activeProfileUseCase)
                        val dateTimeUtil = CalendarUtils()
                        // DateCardHelper gets the card context and a date utility of its own,
                        // separate from the ones used by the banner and the view model.
                        val dateCardHelper = DateCardHelper(cardContext, dateTimeUtil)
                        val componentCardSource = AppComponent.provideMessagingService(component)
                        // Seven positional arguments: context, pray-time cards, reminder cards,
                        // note cards, event cards, date card helper and card source. The two
                        // CardSource arguments share a type, so exchanging them would still
                        // compile.
                        val cardsUseCase = EventSyncer(
                            context, prayTimeCardProvider, reminderCards, noteCards, eventCards, dateCardHelper,
                            componentCardSource
                        )
                        val bannerComponent = viewModels.singletonComponent
                        val bannerContext = bannerComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(bannerContext)
                        // The banner use case is built on viewModels.singletonComponent again. It
                        // gets its own context read, a MigrationManager, a third card source and
                        // another date utility.
                        val bannerSource = MigrationManager(bannerContext)
                        val bannerCardSource = AppComponent.provideMessagingService(bannerComponent)
                        val bannerDateTimeUtil = CalendarUtils()
                        val bannerUseCase = TimelineFlowProvider(bannerSource, bannerCardSource, bannerDateTimeUtil)
                        val countDownTimerRepository = viewModels.countDownTimerRepository()
                        // EventsByDateQuery wraps the view-model component's countdown repository
                        // to feed the countdown card.
                        val countDownCardUseCase = EventsByDateQuery(countDownTimerRepository)
                        // A second activeProfileUseCase call; the result passed as
                        // EventsOfDayUseCase's profile source is not reused here.
                        val profileUseCase = AppComponent.activeProfileUseCase()
                        val calendarContext = bannerComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(calendarContext)
                        val preferencesContext = bannerComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(preferencesContext)
                        // The calendar-day chain is built inside out. CalendarDateConverter comes
                        // first, then CalendarDayInfo, which takes it together with the other
                        // context, then SyncStarter around that.
                        val calendarPreferences = CalendarDateConverter(preferencesContext)
                        val calendarDayInfo = CalendarDayInfo(calendarContext, calendarPreferences)
                        val calendarDayUseCase = SyncStarter(calendarDayInfo)
                        val resultDateTimeUtil = CalendarUtils()
                        // Eight positional arguments; resultDateTimeUtil is the third
                        // CalendarUtils created in this entry.
                        MyTodayFragmentViewModel(
                            application, cardSource, cardsUseCase, bannerUseCase, countDownCardUseCase,
                            profileUseCase, calendarDayUseCase, resultDateTimeUtil
                        )
                    }
                    41 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // provideLocationProvider(singleton) serves as the ticket repository;
                        // entries 77 and 78 make the same call.
                        val ticketRepository = AppComponent.provideLocationProvider(singleton)
                        // Each get() creates a new ProfileStore for this view model.
                        val accountSession = ProfileStore()
                        NewTicketViewModel(application, ticketRepository, accountSession)
                    }
                    42 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // AppServices is built on the checked context and passed as the news
                        // preferences.
                        val newsPreferences = AppServices(context)
                        NewsSettingViewModel(application, newsPreferences)
                    }
                    43 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val component = viewModels.singletonComponent
                        val context = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // The channels manager reads notification settings through
                        // viewModels.singletonComponent, while the view model gets a separate
                        // notificationSettings call on singleton. Entry 87 wires the same pair.
                        val channelsManager = TimeNotificationBuilder(context, AppComponent.notificationSettings(component))
                        val notificationSettings = AppComponent.notificationSettings(singleton)
                        NotificationConfigurationViewModel(application, channelsManager, notificationSettings)
                    }
                    44 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val occasionRepository = viewModels.occasionRepository()
                        // The constructor takes only the repository. dateTimeUtil, occasionManager
                        // and showOccasionInCalendar are assigned afterwards, all before return.
                        val model = OccasionListViewModel(application, occasionRepository)
                        model.dateTimeUtil = CalendarUtils()
                        val component = viewModels.singletonComponent
                        val context = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // The occasion manager gets a second occasionRepository() call instead of
                        // the instance passed to the constructor.
                        val managerRepository = viewModels.occasionRepository()
                        val occasionManager = OccasionListBuilder(context, managerRepository)
                        TimeZone.getDefault()
                        TimeZone.getDefault()
                        model.occasionManager = occasionManager
                        val calendarContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(calendarContext)
                        // OccasionCalendarUpdater is built on its own context read and assigned
                        // last.
                        model.showOccasionInCalendar = OccasionCalendarUpdater(calendarContext)
                        model
                    }
                    45 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val powerSavingRepository = viewModels.adhanPowerSavingRepository()
                        val batterySettingsChecker = ViewModelComponentImpl.batterySettingsChecker(viewModels)
                        // The permission sheet reuses the repository and checker that entries 11
                        // and 12 obtain in the same way.
                        PermissionBottomSheetViewModel(application, powerSavingRepository, batterySettingsChecker)
                    }
                    46 -> {
                        // This entry reads the player before the Application, and PlayerViewModel
                        // takes the player as its first argument. viewModels.playerProvider is
                        // read five times in this entry, once for each player consumer.
                        val player = viewModels.playerProvider.get() as ExoPlayer
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = PlayerViewModel(player, application)
                        // Volume and brightness each get their own PercentScaler.
                        model.calculateVolume = PercentScaler()
                        model.calculateBrightness = PercentScaler()
                        // The player repository is requested on each use: here for the model
                        // field, then again for the VOD and trailer loaders.
                        model.repository = viewModels.playerRepository()
                        val component = viewModels.singletonComponent
                        val aparatContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(aparatContext)
                        viewModels.playerRepository()
                        // The Aparat loader takes only a context, unlike the VOD and trailer
                        // loaders, which also take a player repository.
                        model.aparatWebService = AparatPlayerLoader(aparatContext)
                        val contextModule = component.contextModule
                        val vodContext = contextModule.context
                        Preconditions.checkNotNullFromProvides(vodContext)
                        val vodRepository = viewModels.playerRepository()
                        model.vodWebService = VodPlayerLoader(vodContext, vodRepository)
                        val playerContext = contextModule.context
                        Preconditions.checkNotNullFromProvides(playerContext)
                        val trailerRepository = viewModels.playerRepository()
                        model.trailerWebService = VodTrailerLoader(playerContext, trailerRepository)
                        val creditPlayer = viewModels.playerProvider.get() as ExoPlayer
                        // playerContext is one context read shared by the trailer loader, the
                        // credit scheduler and the report sender.
                        model.playerCredit = CreditScheduler(playerContext, creditPlayer)
                        val preparePlayer = viewModels.playerProvider.get() as ExoPlayer
                        val playerPrepare = PlayerMediaSourceHolder()
                        // player and media source maker are set before the holder is attached to
                        // the model, so the model never sees it half set up.
                        playerPrepare.player = preparePlayer
                        playerPrepare.playerMediaSourceMaker = MediaSourceFactory()
                        model.exoPlayerPrepare = playerPrepare
                        val trackPlayer = viewModels.playerProvider.get() as ExoPlayer
                        model.playerTrackManager = TrackSelector(trackPlayer)
                        model.playListTypeChecker = ModelHolder()
                        val reportPlayer = viewModels.playerProvider.get() as ExoPlayer
                        // The report writer gets its own report repository.
                        val reportHolder = ReportWriter(AppComponent.reportRepository())
                        val preferences = component.preferencesProvider.get() as AppSettings
                        // The report tracker combines its own player read, the ReportWriter and
                        // preferences read through component.
                        model.playerReportCreator = PlayerReportTracker(reportPlayer, reportHolder, preferences)
                        val reportSender = ReportSender(playerContext)
                        // The sender is configured by field assignment with yet another report
                        // repository and preferences read. Only after that is it attached to the
                        // model.
                        reportSender.reportRepository = AppComponent.reportRepository()
                        reportSender.getPreference = component.preferencesProvider.get() as AppSettings
                        model.reportSender = reportSender
                        model
                    }
                    47 -> {
                        // This entry builds an ExoPlayer rather than a view model, reading the
                        // context straight from singleton. It does not touch viewModels, but the
                        // !! above has already required it to be non-null.
                        val context = singleton.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        val builder = ExoPlayer.Builder(context)
                        // The builder is configured only before building (each setter checks
                        // that build() has not run yet). 10000L is in milliseconds, so seeking
                        // moves 10 seconds back or forward.
                        builder.setSeekBackIncrementMs(10000L)
                        builder.setSeekForwardIncrementMs(10000L)
                        // build() is the branch's last expression, so its player is the value
                        // get() returns. Each get() builds a separate player.
                        builder.build()
                    }
                    48 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        PowerSavingInfoTestViewModel(application)
                    }
                    49 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val prayTimeSettings = AppComponent.provideTokenManager(singleton)
                        // Settings come from singleton and the sound repository from
                        // viewModels.singletonComponent. Id 50 repeats the split with the
                        // moazzen lookup (IntFlowMapper) in place of the alarm
                        // sound use case.
                        val adhanSoundRepository =
                            AppComponent.provideCustomSoundsRepository(viewModels.singletonComponent)
                        // CurrentAlarmUseCase wraps the sound repository to give the
                        // quick-settings screen the current alarm sound.
                        val currentAlarmUseCase = CurrentAlarmUseCase(adhanSoundRepository)
                        PrayAlarmTimeQuickSettingsViewModel(application, prayTimeSettings, currentAlarmUseCase)
                    }
                    50 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val prayTimeSettings = AppComponent.provideTokenManager(singleton)
                        val adhanSoundRepository =
                            AppComponent.provideCustomSoundsRepository(viewModels.singletonComponent)
                        // IntFlowMapper takes the sound repository read through
                        // viewModels.singletonComponent, the same construction entry 51 assigns to
                        // moazzenUseCase.
                        val currentMoazzenUseCase = IntFlowMapper(adhanSoundRepository)
                        PrayTimeQuickSettingsViewModel(application, prayTimeSettings, currentMoazzenUseCase)
                    }
                    51 -> {
                        // The prayer-times screen (praytimeshow.ui.PrayTimeActivity) reads
                        // unnamed.PrayTimeViewModel: the prayer-time repository (AlarmStore) and its
                        // user-id source (IdGenerator, the current profile's id: CurrentUserIdProvider).
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val prayTimeRepository = viewModels.prayTimeRepository()
                        val model = unnamed.PrayTimeViewModel(application, prayTimeRepository, CurrentUserIdProvider())
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // createNotificationScheduler on viewModels.singletonComponent supplies
                        // the azan sound settings. A second prayTimeRepository() call supplies the
                        // player's sound repository.
                        val azanSoundSettings = viewModels.singletonComponent.createNotificationScheduler()
                        val soundRepository = viewModels.prayTimeRepository()
                        // The azan player is attached after construction, before return: the
                        // model's player calls need it.
                        model.mPlaySoundAzanRemind = PlaySoundAzanRemind(context, azanSoundSettings, soundRepository)
                        val adhanSoundRepository = AppComponent.provideCustomSoundsRepository(viewModels.singletonComponent)
                        // moazzenUseCase is assigned after the player, using a sound repository
                        // read of its own.
                        model.moazzenUseCase = IntFlowMapper(adhanSoundRepository)
                        model
                    }
                    52 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val notificationSettings = AppComponent.notificationSettings(singleton)
                        PrayTimesNotificationSettingsViewModel(application, notificationSettings)
                    }
                    53 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val profileStore = ProfileStore()
                        // Three separate AccountRepository2 instances go to the send use case, the
                        // sync use case and the view model. None of them is shared here.
                        val accountRepository = AccountRepository2()
                        val sendUserInfoUseCase = AccountRepositoryHolder(accountRepository)
                        val syncAccountRepository = AccountRepository2()
                        val syncUserInfoUseCase = AccountInfoSender(syncAccountRepository)
                        // The session use case comes from the same static helper that entry 81
                        // calls.
                        val sessionUseCase = ViewModelComponentImpl.sessionUseCase(viewModels)
                        val profileAccountRepository = AccountRepository2()
                        val updateThemeUseCase = ThemeConfigUpdater()
                        val component = viewModels.singletonComponent
                        val syncContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(syncContext)
                        // The theme lookup: whether the profile's theme is installed or stored.
                        val themeDataSource = LocalThemeManager(syncContext)
                        // ConfigHolder wraps the LocalThemeManager and is passed in the
                        // override-theme position.
                        val overrideThemeUseCase = ConfigHolder(themeDataSource)
                        val cardsConfigProvider = ThemeConfigProvider()
                        val holderContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(holderContext)
                        // The card use case and the default-cards use case each get their own
                        // CardRepository, built from separate context reads.
                        val cardRepository = CardRepository(holderContext)
                        val cardOrderUseCase = EventSyncUseCase(cardsConfigProvider, cardRepository)
                        val defaultCardsConfigProvider = ThemeConfigProvider()
                        // A new CardOrderLocalSource is created for the default-cards use case
                        // only.
                        val cardOrderLocalSource = CardOrderLocalSource()
                        val defaultCardsContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(defaultCardsContext)
                        val defaultCardsRepository = CardRepository(defaultCardsContext)
                        // The default-cards use case takes the card use case built just above, so
                        // that one must be constructed first.
                        val defaultCardsUseCase = ProfileEventSync(
                            cardOrderUseCase, defaultCardsConfigProvider, cardOrderLocalSource, defaultCardsRepository
                        )
                        val azanCardsContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(azanCardsContext)
                        // ContextCollector, built on its own context read, fills the
                        // default-azan-cards position.
                        val defaultAzanCardsUseCase = ContextCollector(azanCardsContext)
                        val appConfigProvider = ThemeConfigProvider()
                        val updateRepository = AppComponent.provideSettingsRepository(component)
                        // ApiServiceFactory wraps the settings repository from
                        // provideSettingsRepository(component) and fills the reset-update-message
                        // position.
                        val resetUpdateMessageUseCase = ApiServiceFactory(updateRepository)
                        // Twelve positional arguments, in the constructor's order.
                        ProfileFragmentViewModel(
                            application, profileStore, sendUserInfoUseCase, syncUserInfoUseCase, sessionUseCase,
                            profileAccountRepository, updateThemeUseCase, overrideThemeUseCase, defaultCardsUseCase,
                            defaultAzanCardsUseCase, appConfigProvider, resetUpdateMessageUseCase
                        )
                    }
                    54 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val accountSession = ProfileStore()
                        // A fresh profile store is created for every bottom sheet.
                        ProfileSelectionBottomSheetViewModel(application, accountSession)
                    }
                    55 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        ProfileTestViewModel(application)
                    }
                    56 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val provinceRepository = CharityUrls()
                        // CharityUrls is created with no arguments and passed as the province
                        // repository.
                        ProvinceListViewModel(application, provinceRepository)
                    }
                    57 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = QiblaFinderViewModel(application)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // compassSensor is assigned after construction and before return, using a
                        // SensorDetector on the checked context.
                        model.compassSensor = SensorDetector(context)
                        model
                    }
                    58 -> {
                        QiblaMapViewModel.Companion
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // Entries 58 and 59 each build their own QiblaLocationProvider on a
                        // separate context read.
                        val locationProvider = QiblaLocationProvider(context)
                        QiblaMapViewModel(application, locationProvider)
                    }
                    59 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        val locationProvider = QiblaLocationProvider(context)
                        QiblaSensorViewModel(application, locationProvider)
                    }
                    60 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        val settings = AutomateModeSetter()
                        // The settings object gets its context before it goes into the view model.
                        settings.context = context
                        // RakatViewModel takes the configured settings object as its second
                        // argument.
                        RakatViewModel(application, settings)
                    }
                    61 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        RecentPaymentViewModel(application)
                    }
                    62 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = ReligiousTimesWidgetSettingsViewModel(application)
                        // The preferences field is filled from viewModels.singletonComponent after
                        // construction.
                        model.preferences = viewModels.singletonComponent.preferencesProvider.get() as AppSettings
                        model
                    }
                    63 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val reminderRepository = singleton.createEventRepository()
                        // The reminder-note list uses the same singleton.createEventRepository()
                        // call as entry 7.
                        ReminderNoteViewModel(application, reminderRepository)
                    }
                    64 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        RemoteConfigTestViewModel(application)
                    }
                    65 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val savedStateHandle = viewModels.savedStateHandle
                        val eventRepository = singleton.eventRepositoryProvider.get() as EventRepository
                        val component = viewModels.singletonComponent
                        val getEventRepository = component.eventRepositoryProvider.get() as EventRepository
                        val getEventUseCase = EventsForDateUseCase(getEventRepository)
                        val context = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        val eventSmsHandler = EventSmsHandler(context)
                        val removeRepository = component.eventRepositoryProvider.get() as EventRepository
                        val removeParticipantsUseCase = DeleteEventParticipantsUseCase(removeRepository)
                        // This entry follows the pattern of entry 21: the raw repository goes
                        // directly to the view model, and the get-event and remove use cases each
                        // wrap their own provider read.
                        RemoveEventParticipantViewModel(
                            application, savedStateHandle, eventRepository, getEventUseCase, eventSmsHandler,
                            removeParticipantsUseCase
                        )
                    }
                    66 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val occasionRepository = viewModels.occasionRepository()
                        val model = EvnotroListViewModel(application, occasionRepository)
                        // Two injector calls set the import and file helpers, then dateTimeUtil is
                        // assigned directly, all before return.
                        EvnotroListViewModelInjector.injectImportDB(model, CalendarImporter())
                        EvnotroListViewModelInjector.injectFileUtil(model, FileUtils())
                        model.dateTimeUtil = CalendarUtils()
                        model
                    }
                    67 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        EvnotroOccasionActivityViewModel(application)
                    }
                    68 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        EvnotroTestViewModel(application)
                    }
                    69 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The search activity view model is built from the Application alone.
                        SearchActivityViewModel(application)
                    }
                    70 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The search test screen gets five use cases. Each is built around its own
                        // repository call: session history, remote query info, content info, local
                        // results and recent searches.
                        val historyDao = AppComponent.provideSearchSessionsRepository(viewModels.singletonComponent)
                        val historyCountUseCase = SessionFetcher(historyDao)
                        val component = viewModels.singletonComponent
                        val sharedRepository = component.createSearchQueriesRepository()
                        val remoteSearchInfoUseCase = SearchQueryLoader(sharedRepository)
                        val contentRepository = component.createSearchActionsRepository()
                        val contentInfoUseCase = SuspendInvoker(contentRepository)
                        val contentDao = AppComponent.provideSearchResultsRepository(component)
                        val localInfoUseCase = DelegatingSuspendFunction(contentDao)
                        val searchQueryRepository = AppComponent.provideRecentSearchesStore(component)
                        val getRecentSearchesUseCase = GetAllRecentSearchesUseCase(searchQueryRepository)
                        // Six positional arguments in the constructor's order.
                        SearchTestViewModel(
                            application, historyCountUseCase, remoteSearchInfoUseCase, contentInfoUseCase,
                            localInfoUseCase, getRecentSearchesUseCase
                        )
                    }
                    71 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The recent-searches store is requested four times, once for each of the
                        // get, add, delete and clear use cases.
                        val searchQueryRepository =
                            AppComponent.provideRecentSearchesStore(viewModels.singletonComponent)
                        val getRecentSearchesUseCase = GetAllRecentSearchesUseCase(searchQueryRepository)
                        val component = viewModels.singletonComponent
                        val addQueryRepository = AppComponent.provideRecentSearchesStore(component)
                        val addRecentSearchUseCase = TitleInsertUseCase(addQueryRepository)
                        val deleteQueryRepository = AppComponent.provideRecentSearchesStore(component)
                        val deleteRecentSearchUseCase = DeleteUseCase(deleteQueryRepository)
                        val clearQueryRepository = AppComponent.provideRecentSearchesStore(component)
                        val clearRecentSearchesUseCase = RefreshUseCase(clearQueryRepository)
                        val filtersContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(filtersContext)
                        // Reading and saving filters go through two SearchSectionsRepository
                        // instances, each built on its own context read.
                        val filtersPreferences = SearchSectionsRepository(filtersContext)
                        val getSearchFiltersUseCase = PlayerStateCollector(filtersPreferences)
                        val saveContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(saveContext)
                        val savePreferences = SearchSectionsRepository(saveContext)
                        val saveSearchFiltersUseCase = SectionItemClickLogger(savePreferences)
                        val insertDao = AppComponent.provideSearchSessionsRepository(component)
                        // Every use case here that takes a mapper gets its own new
                        // ThemeConfigProvider. Nine are created in this entry, the last one passed
                        // to the view model directly.
                        val insertMapper = ThemeConfigProvider()
                        val insertDateTimeUtil = CalendarUtils()
                        // provideSearchSessionsRepository is called five times in this entry. Its
                        // results feed history insertion, session start, cache cleanup and both
                        // arguments of the history feed.
                        val historyInsertUseCase = ExpiredSessionCleaner(insertDao, insertMapper, insertDateTimeUtil)
                        val cachedDao = AppComponent.provideSearchSessionsRepository(component)
                        val cachedMapper = ThemeConfigProvider()
                        val startSearchSessionUseCase = StartSearchSessionUseCase(cachedDao, cachedMapper)
                        val cleanupDao = AppComponent.provideSearchSessionsRepository(component)
                        val cleanupMapper = ThemeConfigProvider()
                        val cacheCleanupUseCase = CacheTimestampUpdater(cleanupDao, cleanupMapper)
                        val remoteRepository = component.createSearchQueriesRepository()
                        val remoteMapper = ThemeConfigProvider()
                        // createSearchQueriesRepository backs the remote search and suggestion use
                        // cases. createSearchActionsRepository backs the two content use cases,
                        // one call each.
                        val remoteSearchUseCase = SearchDelayLoader(remoteRepository, remoteMapper)
                        val suggestionRepository = component.createSearchQueriesRepository()
                        val suggestionMapper = ThemeConfigProvider()
                        val remoteSuggestionUseCase = CacheEntryRemover(suggestionRepository, suggestionMapper)
                        val contentRepository = component.createSearchActionsRepository()
                        val contentMapper = ThemeConfigProvider()
                        val contentSearchUseCase = HistoryWriter(contentRepository, contentMapper)
                        val contentSuggestionRepository = component.createSearchActionsRepository()
                        val contentSuggestionMapper = ThemeConfigProvider()
                        val contentSuggestionUseCase =
                            TimestampUpdater(contentSuggestionRepository, contentSuggestionMapper)
                        val feedContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(feedContext)
                        val feedDao = AppComponent.provideSearchSessionsRepository(component)
                        val feedSourceDao = AppComponent.provideSearchSessionsRepository(component)
                        val feedSource = DeleteSentSessionsUseCase(feedSourceDao)
                        val feedMapper = ThemeConfigProvider()
                        // SessionSearchDataSource takes a context, a session repository, the
                        // delete-sent-sessions use case built on another one, and a mapper.
                        val historyFeedUseCase = SessionSearchDataSource(feedContext, feedDao, feedSource, feedMapper)
                        val localContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(localContext)
                        val localDao = AppComponent.provideSearchResultsRepository(component)
                        val queryDao = AppComponent.provideSearchResultsRepository(component)
                        // Local search filters the stored results repository directly
                        // instead of going through AppComponent.provideRecentSearchesStore.
                        val localQueryRepository = SearchResultFilter(queryDao)
                        // SearchRepository takes a context, one results repository and a
                        // SearchResultFilter wrapping a second.
                        val localSearchUseCase = SearchRepository(localContext, localDao, localQueryRepository)
                        val resultMapper = ThemeConfigProvider()
                        // Seventeen positional arguments, matched only by order. A new dependency
                        // must be added at the constructor's position for it.
                        SearchViewModel(
                            application, getRecentSearchesUseCase, addRecentSearchUseCase,
                            deleteRecentSearchUseCase, clearRecentSearchesUseCase, getSearchFiltersUseCase,
                            saveSearchFiltersUseCase, historyInsertUseCase, startSearchSessionUseCase,
                            cacheCleanupUseCase, remoteSearchUseCase, remoteSuggestionUseCase,
                            contentSearchUseCase, contentSuggestionUseCase, historyFeedUseCase,
                            localSearchUseCase, resultMapper
                        )
                    }
                    72 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The sound repository comes from singleton here, while entries 49 to 51
                        // read it through viewModels.singletonComponent.
                        val adhanSoundRepository = AppComponent.provideCustomSoundsRepository(singleton)
                        val soundListSorter = SoundListSorter()
                        val fileUtils = FileUtils()
                        val profileProvider = ProfileProvider()
                        // The sound screen gets a new sorter, FileUtils and ProfileProvider along
                        // with the repository.
                        SelectSoundViewModel(application, adhanSoundRepository, soundListSorter, fileUtils, profileProvider)
                    }
                    73 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        ShareLorsaNoBottomSheetViewModel(application)
                    }
                    74 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        val fileUtils = FileUtils()
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // ImagePickerItems is built on this entry's own context read, as in
                        // entries 3 and 19.
                        val destinationProvider = ImagePickerItems(context)
                        val stepCounterLogSender = ViewModelComponentImpl.stepCounterLogSender(viewModels)
                        ShareLorsaNoViewModel(
                            application, lorsaNoRepository, fileUtils, destinationProvider, stepCounterLogSender
                        )
                    }
                    75 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // Both ad tables are created with no arguments for each test view model.
                        val adsRepository = AdsTable()
                        val adsScoreCalculator = CategoryScoreTable()
                        val preferences = singleton.preferencesProvider.get() as AppSettings
                        SmartAdsTestViewModel(application, adsRepository, adsScoreCalculator, preferences)
                    }
                    76 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val contentDao = AppComponent.provideSearchResultsRepository(viewModels.singletonComponent)
                        // localIndexUseCase wraps a results repository read through
                        // viewModels.singletonComponent. A second SearchSeedingTask below is built
                        // only for the task runner.
                        val localIndexUseCase = SearchSeedingTask(contentDao)
                        val contextModule = singleton.contextModule
                        // The remote-config source (the base links) and the power-saving config
                        // source are both the config repository, each its own instance; then the
                        // what's-new repository and the splash repository.
                        val remoteConfigContext = contextModule.context
                        Preconditions.checkNotNullFromProvides(remoteConfigContext)
                        val remoteConfigRepository = PowerSavingConfigRepository(remoteConfigContext)
                        val powerSavingContext = contextModule.context
                        Preconditions.checkNotNullFromProvides(powerSavingContext)
                        val powerSavingRepository = PowerSavingConfigRepository(powerSavingContext)
                        // provideSettingsRepository(singleton) supplies the profile data store;
                        // entry 53 makes the same call through component.
                        val profileDataStore = AppComponent.provideSettingsRepository(singleton)
                        val splashContext = contextModule.context
                        Preconditions.checkNotNullFromProvides(splashContext)
                        val splashRepository = SplashRepositoryImpl(splashContext)
                        val component = viewModels.singletonComponent
                        val runnerContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(runnerContext)
                        val alarmContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(alarmContext)
                        val preferencesStore = component.createPreferenceStore()
                        // The profiles' azan-id store (the profile data-store factory's wrapper).
                        val profileAzanStore = component.createSoundRepository()
                        val accountSession = ProfileStore()
                        // The alarm restorer gets a fresh AccountSession, read as the profile
                        // repository (R8's CryptoUtils kind 12 wrapper), not shared with any view model.
                        val delegatingTask = ProfileRepositoryHolder2(accountSession)
                        // AzanManager takes its context, the preference store, the azan store and
                        // the profile wrapper, in that order.
                        val alarmRestorer = AzanManager(alarmContext, preferencesStore, profileAzanStore, delegatingTask)
                        val indexDao = AppComponent.provideSearchResultsRepository(component)
                        val indexTaskDao = AppComponent.provideSearchResultsRepository(component)
                        val indexUseCase = SearchSeedingTask(indexTaskDao)
                        // MultiTaskFunction is given one results repository and the seeding task
                        // built on another.
                        val searchIndexTask = MultiTaskFunction(2, indexDao, indexUseCase)
                        // CityManager combines the runner context, the alarm restorer and the
                        // index task. The resulting tasks runner is the splash view model's last
                        // constructor argument.
                        val tasksRunner = CityManager(runnerContext, alarmRestorer, searchIndexTask)
                        // Seven positional arguments in the constructor's order.
                        val model = SplashViewModel(
                            application, localIndexUseCase, remoteConfigRepository, powerSavingRepository,
                            profileDataStore, splashRepository, tasksRunner
                        )
                        val dndContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(dndContext)
                        val dndPreferencesStore = component.createPreferenceStore()
                        val dndPermissionUtil = DndManager(dndContext, dndPreferencesStore)
                        // dndPermissionUtil is assigned after construction and before return. Its
                        // DndManager has its own context read and preference store call.
                        model.dndPermissionUtil = dndPermissionUtil
                        model
                    }
                    77 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val ticketRepository = AppComponent.provideLocationProvider(singleton)
                        // The ticket repository comes from singleton and the message repository
                        // from viewModels.singletonComponent, both through
                        // provideLocationProvider.
                        val messageRepository = AppComponent.provideLocationProvider(viewModels.singletonComponent)
                        val sendTicketMessageUseCase = SendTicketMessageUseCase(messageRepository)
                        TicketChatViewModel(application, ticketRepository, sendTicketMessageUseCase)
                    }
                    78 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val ticketRepository = AppComponent.provideLocationProvider(singleton)
                        TicketsListViewModel(application, ticketRepository)
                    }
                    79 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val tokenStore = AccountRepository2()
                        // The type handler (the sign-in flags' store, AuthPreferences) and the profile
                        // cleanup use case come straight from singleton accessors.
                        val typeHandler = singleton.multiHandler()
                        val profileCleanupUseCase = singleton.profileCleanupUseCase()
                        // PracticeViewModel takes a new AccountRepository2 as the token store,
                        // then the handler and cleanup use case.
                        PracticeViewModel(application, tokenStore, typeHandler, profileCleanupUseCase)
                    }
                    80 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val accountSession = ProfileStore()
                        // Three separate ProfileStore instances are created: two passed to the
                        // view model and one inside the delete use case.
                        val secondAccountSession = ProfileStore()
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        val guestAccountSession = ProfileStore()
                        val appConfigDao = AppConfigDao()
                        val guestProfileManager = AppInitializer(context, guestAccountSession, appConfigDao)
                        UnauthorizedProfileViewModel(application, accountSession, secondAccountSession, guestProfileManager)
                    }
                    81 -> {
                        VerificationViewModel.Companion
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val tokenStore = AccountRepository2()
                        // AccountInfoSender wraps a new AccountRepository2 as the save-token use
                        // case, the same wrapper entry 53 uses for syncing.
                        val saveTokenUseCase = AccountInfoSender(tokenStore)
                        val accountSession = ProfileStore()
                        val verifyCodeUseCase = ProfileRepositoryHolder2(accountSession)
                        val sessionUseCase = ViewModelComponentImpl.sessionUseCase(viewModels)
                        // singleton.createWidgetDataProvider() supplies the verification
                        // repository.
                        val verificationRepository = singleton.createWidgetDataProvider()
                        VerificationViewModel(
                            application, saveTokenUseCase, verifyCodeUseCase, sessionUseCase, verificationRepository
                        )
                    }
                    82 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        WeatherActivityViewModel(application)
                    }
                    83 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val component = viewModels.singletonComponent
                        val context = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        val builderContext = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(builderContext)
                        // WeatherRepository takes one context read directly, plus a
                        // JwtSignedUrlBuilder built on a second read.
                        val urlBuilder = JwtSignedUrlBuilder(builderContext)
                        val weatherRepository = WeatherRepository(context, urlBuilder)
                        WeatherConditionViewModel(application, weatherRepository)
                    }
                    84 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // ContextPrefsHolder on the checked context becomes the wizard's azan
                        // settings.
                        val azanSettings = ContextPrefsHolder(context)
                        WizardAzanViewModel(application, azanSettings)
                    }
                    85 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // Entries 85 and 86 each build a separate WizardLocationSettings on their
                        // own context read.
                        val locationSettings = WizardLocationSettings(context)
                        WizardGpsViewModel(application, locationSettings)
                    }
                    86 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        val locationSettings = WizardLocationSettings(context)
                        WizardMainViewModel(application, locationSettings)
                    }
                    87 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val notificationSettings = AppComponent.notificationSettings(singleton)
                        val component = viewModels.singletonComponent
                        val context = component.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // This wires the same pair as entry 43, but the view model's settings come
                        // first in the argument list.
                        val channelsManager = TimeNotificationBuilder(context, AppComponent.notificationSettings(component))
                        val permissionContext = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(permissionContext)
                        val notificationPermissionChecker = FullScreenAlertPermissionUtil(permissionContext)
                        WizardNotificationPermissionViewModel(
                            application, notificationSettings, channelsManager, notificationPermissionChecker
                        )
                    }
                    88 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        Preconditions.checkNotNullFromProvides(context)
                        // PermissionManager is built on the checked context, and the battery
                        // checker comes from the static helper.
                        val settingsOpener = PermissionManager(context)
                        val batterySettingsChecker = ViewModelComponentImpl.batterySettingsChecker(viewModels)
                        WizardPermissionViewModel(application, settingsOpener, batterySettingsChecker)
                    }
                    89 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = WizardProfileViewModel(application)
                        // WizardProfileInjector sets the preferences after construction, reading
                        // them from viewModels.singletonComponent.
                        WizardProfileInjector.injectGetPreference(
                            model,
                            viewModels.singletonComponent.preferencesProvider.get() as AppSettings
                        )
                        model
                    }
                    90 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // 90 is the highest id in the table, so 91 or above, or any negative id,
                        // reaches the AssertionError below.
                        WizardTimeViewModel(application)
                    }
                    else -> throw AssertionError(id)
                }
            }
        }
    }
}
