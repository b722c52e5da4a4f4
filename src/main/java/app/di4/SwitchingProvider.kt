package app.di4

import accountdomain.DefaultCityUseCase
import accountdomain.FeatureFlagUseCase
import accountdomain.ProfileListUseCase
import accountdomain.SoundPlayUseCase
import accountdomain.TokenSaveUseCase
import accountdomain.VerifyCodeUseCase
import accountlocal.LocalAccountStore
import accountsession.AccountSession
import adhanissue.AdhanIssueReporter
import alarmsetup.AlarmRestorer
import android.media.AudioManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import unnamed.AzanNotificationBuilder
import unnamed.BackupLogger
import bannerdata.BannerSource
import calendarcards.CalendarDayInfo
import calendarsettings.CalendarPreferences
import calendarusecase.CalendarDayUseCase
import cardproviders.CompositeCardProvider
import cardproviders.ProfileLocalStore
import cardproviders.ProfileSyncCoordinator
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.u0_2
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
import com.prilavel.praytimeshow.ui.PrayTimeViewModel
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
import com.prilavel.test.ui.tokenerror.TokenErrorTestViewModel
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
import compass.CompassSensor
import content.ContentRepository
import countdownconfig.CountDownCalculator
import countdownformat.CountDownFormatter
import countdownusecase.CountDownCardUseCase
import app.countdown3.CountDownNotifier
import unnamed.CountDownWidgetUpdater
import app.calendar2.CalendarUtils
import datetime.DelegatingTask
import dndpermission.DndPermissionUtil
import app.events2.EventSmsHandler
import eventcontacts.FeatureFlagReader
import app.events.sync.EventRepository
import app.calendar.month.DeleteEventUseCase
import eventdomain.EventParticipantsUseCase
import eventdomain.EventResponseUseCase
import eventdomain.GetEventUseCase
import eventdomain.LeaveEventUseCase
import eventdomain.MonthEventsUseCase
import eventdomain.RemoveParticipantsUseCase
import eventdomain.SearchEventsUseCase
import giftstepdestinations.DestinationProvider
import helpers.DateCardHelper
import helpers.ProfileAvatarHelper
import helpers.ProfileSyncHelper
import holder.TypedHolder
import indexing.SearchIndexTask
import javax.inject.Provider
import java.util.TimeZone
import migration.MigrationAdapter
import moazzen.AlarmSoundUseCase
import moazzen.MoazzenUseCase
import mytodaycards.BannerUseCase
import mytodaycards.MyTodayCardsUseCase
import mytodaycards.PrayTimeCardProvider
import newssettings.NewsPreferences
import notificationconfig.NotificationChannelsManager
import notificationpermission.NotificationPermissionChecker
import occasioncalendar.ShowOccasionInCalendar
import occasionevents.OccasionEventsMapper
import occasionmanager.OccasionManager
import powersavingguide.DeviceSettingsOpener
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
import com.google.android.exoplayer2.ExoPlayer
import unnamed.MediaSourceFactory
import provinces.ProvinceRepository
import qiblalocation.QiblaLocationProvider
import rakat.RakatSettings
import recentsearch.AddRecentSearchUseCase
import recentsearch.ClearRecentSearchesUseCase
import recentsearch.DeleteRecentSearchUseCase
import recentsearch.GetRecentSearchesUseCase
import remotetools.FcmLogsRepository
import salnamadata.EvnotroDownloader
import searchcache.CacheCleanupUseCase
import searchcache.CachedResultsUseCase
import searchcontent.ContentInfoUseCase
import searchcontent.ContentSearchUseCase
import searchcontent.ContentSuggestionUseCase
import searchfilters.GetSearchFiltersUseCase
import searchfilters.SaveSearchFiltersUseCase
import searchhistory.HistoryCountUseCase
import searchhistory.HistoryFeedUseCase
import searchhistory.HistoryInsertUseCase
import searchlocal.LocalIndexUseCase
import searchlocal.LocalInfoUseCase
import searchlocal.LocalSearchUseCase
import searchqueries.SearchQueryRepository
import searchremote.RemoteSearchInfoUseCase
import searchremote.RemoteSearchUseCase
import searchremote.RemoteSuggestionUseCase
import searchsettings.SearchPreferences
import shared.SharedRepository
import repository.DonateRepositoryImpl
import sharing.ShareUtil
import smartads.AdsRepository
import smartads.AdsScoreCalculator
import soundfiles.SoundFileSource
import soundlist.SoundListProvider
import sources.CardSource
import sources.ResponseMapper
import startup.StartupTasksRunner
import startupchecks.StartupChecker
import taskutils.RakatCounter
import taskutils.StartupTaskList
import taskutils.TaskPriority
import ticketchat.SendTicketMessageUseCase
import tokenstore.TokenStore
import unauthorized.GuestProfileManager
import weatherdata.WeatherRepository
import weatherweb.WeatherUrlBuilder
import wizardsettings.WizardAzanSettings
import wizardsettings.WizardLocationSettings

/**
 * Creates the dependency selected by [id]; [variant] tells which component graph the id belongs to.
 */
class SwitchingProvider(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val viewModelComponent: ViewModelComponentImpl,
    @JvmField val id: Int,
    @JvmField val variant: Int
) : Provider<Any> {

    /**
     * Returns a new object for the pair (variant, id). Ids are numbered separately in each table,
     * so id 1 is the audio service under variant 0 and ActivityCountDownTimerViewModel under any
     * other variant. A caller must keep both values in step with the table it means. Any variant
     * other than 0 falls to the view-model table. An id with no branch throws AssertionError
     * carrying that id, so a bad number fails on its first lookup instead of handing back an
     * object of the wrong type.
     */
    override fun get(): Any {
        return when (variant) {
            0 -> when (id) {
                // The factory receives this provider itself, so it keeps the two component
                // handles, the id and the variant fixed at construction.
                0 -> ProviderBoundFactory(this)
                // "audio" is the value of Context.AUDIO_SERVICE, and the service is looked up
                // again on every call. If getSystemService returns null, the non-null cast throws
                // instead of passing null on.
                1 -> AppContextProvider.appContext().getSystemService("audio") as AudioManager
                2 -> DefaultBinding()
                else -> throw AssertionError(id)
            }
            else -> {
                // Both casts run before the id is checked, so a handle of any other implementation
                // throws ClassCastException here, even for an id that would later hit
                // AssertionError.
                val singleton = singletonComponent
                val viewModels = viewModelComponent
                when (id) {
                    // Almost every branch resolves the Application from the singleton's
                    // contextModule first. Id 47 builds a player from the raw context and needs no
                    // Application.
                    0 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        AccountActivityViewModel(application)
                    }
                    1 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        ActivityCountDownTimerViewModel(application)
                    }
                    2 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val dateTimeUtil = CalendarUtils()
                        val model = AddEditCountDownTimerViewModel(application, dateTimeUtil)
                        // Member injection runs after the constructor and before the model is
                        // returned, so no caller ever receives the view model with those members
                        // unset.
                        ViewModelComponentImpl.injectAddEditCountDownTimer(viewModels, model)
                        model
                    }
                    3 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        val context = viewModels.singletonComponent.contextModule.context
                        // Each context read from a component is handed to d_2.b before the
                        // constructor that takes it. The same pairing repeats wherever a context
                        // is read below, one call per read, and a moved constructor should keep
                        // its call next to it.
                        d_2.b(context)
                        // DestinationProvider is built from the context of
                        // viewModels.singletonComponent, while the Application above comes from
                        // singleton.contextModule.
                        val destinationProvider = DestinationProvider(context)
                        val paymentInputValidator = ViewModelComponentImpl.paymentInputValidator(viewModels)
                        val dateTimeUtil = CalendarUtils()
                        val stepGoalProvider = ViewModelComponentImpl.stepGoalProvider(viewModels)
                        AddEditLorsaNoViewModel(
                            application, lorsaNoRepository, destinationProvider, paymentInputValidator,
                            dateTimeUtil, stepGoalProvider
                        )
                    }
                    4 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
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
                        val savedStateHandle = viewModels.savedStateHandle
                        val component = viewModels.singletonComponent
                        // The provider returns Any. If the bound type changes, this cast fails
                        // with ClassCastException when the view model is requested, not at
                        // startup.
                        val eventRepository = component.eventRepositoryProvider.get() as EventRepository
                        val getEventUseCase = GetEventUseCase(eventRepository)
                        val context = component.contextModule.context
                        d_2.b(context)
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
                        // The repository is read here through singleton's provider, while id 5
                        // reads it through viewModels.singletonComponent. Both go through
                        // eventRepositoryProvider.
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
                        val reminderRepository = singleton.reminderRepository()
                        val alarmPermissionHelper = ViewModelComponentImpl.alarmPermissionHelper(viewModels)
                        AddReminderViewModel(application, reminderRepository, alarmPermissionHelper)
                    }
                    8 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        AddToReminderBottomSheetViewModel(application)
                    }
                    9 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        AddUpdateEventMemberBottomSheetViewModel(application)
                    }
                    10 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val dateTimeUtil = CalendarUtils()
                        val logDetailsUseCase = ViewModelComponentImpl.selviMexDetailsUseCase(viewModels)
                        val adhanIssueChecker = ViewModelComponentImpl.adhanIssueChecker(viewModels)
                        CyvaTorDetailViewModel(application, dateTimeUtil, logDetailsUseCase, adhanIssueChecker)
                    }
                    11 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // Ids 11 and 12 take nearly the same set of dependencies, but in a
                        // different constructor order. Arguments copied between the two branches
                        // must follow the order of each constructor.
                        val adhanReportRepository = viewModels.adhanReportRepository()
                        val batterySettingsChecker = ViewModelComponentImpl.batterySettingsChecker(viewModels)
                        val powerSavingRepository = viewModels.adhanPowerSavingRepository()
                        val dateTimeUtil = CalendarUtils()
                        val preferences = singleton.preferencesProvider.get() as AppSettings
                        val logDetailsUseCase = ViewModelComponentImpl.selviMexDetailsUseCase(viewModels)
                        val component = viewModels.singletonComponent
                        // Each consumer below does its own context read and its own d_2.b call
                        // instead of sharing one local.
                        val reporterContext = component.contextModule.context
                        d_2.b(reporterContext)
                        val reporterPreferences = component.preferencesProvider.get() as AppSettings
                        // The reporter gets its own preferences lookup, separate from the
                        // AppSettings passed straight to the view model.
                        val issueReporter = AdhanIssueReporter(reporterContext, reporterPreferences)
                        val settingsContext = component.contextModule.context
                        d_2.b(settingsContext)
                        val settingsOpener = DeviceSettingsOpener(settingsContext)
                        val logShareUseCase = ViewModelComponentImpl.selviMexShareUseCase(viewModels)
                        val permissionContext = component.contextModule.context
                        d_2.b(permissionContext)
                        val notificationPermissionChecker = NotificationPermissionChecker(permissionContext)
                        // All eleven arguments are positional. Keep their order matched to the
                        // constructor, since any two of the same type could be swapped without a
                        // compile error.
                        CyvaTorReportViewModel(
                            application, adhanReportRepository, batterySettingsChecker, powerSavingRepository,
                            dateTimeUtil, preferences, logDetailsUseCase, issueReporter, settingsOpener,
                            logShareUseCase, notificationPermissionChecker
                        )
                    }
                    12 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val powerSavingRepository = viewModels.adhanPowerSavingRepository()
                        val component = viewModels.singletonComponent
                        val reporterContext = component.contextModule.context
                        d_2.b(reporterContext)
                        val reporterPreferences = component.preferencesProvider.get() as AppSettings
                        val issueReporter = AdhanIssueReporter(reporterContext, reporterPreferences)
                        val batterySettingsChecker = ViewModelComponentImpl.batterySettingsChecker(viewModels)
                        val settingsContext = component.contextModule.context
                        d_2.b(settingsContext)
                        val settingsOpener = DeviceSettingsOpener(settingsContext)
                        val preferences = singleton.preferencesProvider.get() as AppSettings
                        val adhanReportRepository = viewModels.adhanReportRepository()
                        val permissionContext = component.contextModule.context
                        d_2.b(permissionContext)
                        val notificationPermissionChecker = NotificationPermissionChecker(permissionContext)
                        // This order differs from id 11: issueReporter comes third here, and the
                        // repositories sit at both ends.
                        AdhanPowerSavingWarningLogViewModel(
                            application, powerSavingRepository, issueReporter, batterySettingsChecker,
                            settingsOpener, preferences, adhanReportRepository, notificationPermissionChecker
                        )
                    }
                    13 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val dateTimeUtil = CalendarUtils()
                        AppInfoTestViewModel(application, dateTimeUtil)
                    }
                    14 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val alarmPermissionHelper = ViewModelComponentImpl.alarmPermissionHelper(viewModels)
                        AzanAndAlarmsPermissionsViewModel(application, alarmPermissionHelper)
                    }
                    15 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val backupFileRepository = singleton.backupFileRepository()
                        val backupSyncRepository = singleton.backupSyncRepository()
                        val backupUseCase = ViewModelComponentImpl.backupUseCase(viewModels)
                        val restoreUseCase = ViewModelComponentImpl.restoreUseCase(viewModels)
                        val backupLogger = BackupLogger()
                        val activeProfileUseCase = AppComponent.activeProfileUseCase()
                        val model = BackupRestoreViewModel(
                            application, backupFileRepository, backupSyncRepository, backupUseCase,
                            restoreUseCase, backupLogger, activeProfileUseCase
                        )
                        // The use cases go in through the constructor, and the rest through
                        // injectBackupRestore afterwards. The model is returned only once both are
                        // done.
                        ViewModelComponentImpl.injectBackupRestore(viewModels, model)
                        model
                    }
                    16 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = CharityMainViewModel(application)
                        // CharityMainViewModel takes only the Application in its constructor.
                        // Everything else arrives through injectCharityMain before return.
                        ViewModelComponentImpl.injectCharityMain(viewModels, model)
                        model
                    }
                    17 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = CountDownTimerConfigBottomSheetViewModel(application)
                        // Four separate injector calls fill the bottom sheet: formatter,
                        // DateTimeUtil, notifier and repository. All four run before the model is
                        // returned.
                        ViewModelInjector.injectFormatter(model, CountDownFormatter())
                        ViewModelInjector.setDateTimeUtil(model, CalendarUtils())
                        val component = viewModels.singletonComponent
                        val notifierContext = component.contextModule.context
                        d_2.b(notifierContext)
                        val updaterContext = component.contextModule.context
                        d_2.b(updaterContext)
                        val formatter = CountDownFormatter()
                        // The calculator is built with one formatter and is given a second, fresh
                        // formatter on the next line. It ends up holding the second instance, not
                        // the one passed to its constructor.
                        val calculator = CountDownCalculator(formatter)
                        calculator.formatter = CountDownFormatter()
                        // The widget updater must exist before the notifier, because the notifier
                        // takes it as a constructor argument.
                        val widgetUpdater = CountDownWidgetUpdater(updaterContext, calculator)
                        ViewModelInjector.injectNotifier(model, CountDownNotifier(notifierContext, widgetUpdater))
                        ViewModelInjector.setRepository(model, viewModels.countDownTimerRepository())
                        model
                    }
                    18 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        DayLightTestViewModel(application)
                    }
                    19 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val destinationProvider = DestinationProvider(context)
                        DestinationBottomSheetViewModel(application, destinationProvider)
                    }
                    20 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val preferences = singleton.preferencesProvider.get() as AppSettings
                        DonateActivityViewModel(application, DonateRepositoryImpl(preferences))
                    }
                    21 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // savedStateHandle comes from the view-model component, so it belongs to
                        // the screen that requested the model.
                        val savedStateHandle = viewModels.savedStateHandle
                        val eventRepository = singleton.eventRepositoryProvider.get() as EventRepository
                        val component = viewModels.singletonComponent
                        // Each use case asks eventRepositoryProvider for its repository on its
                        // own. Whether they all share one instance depends on that provider's
                        // scope, not on this code.
                        val getEventRepository = component.eventRepositoryProvider.get() as EventRepository
                        val getEventUseCase = GetEventUseCase(getEventRepository)
                        val participantsRepository = component.eventRepositoryProvider.get() as EventRepository
                        val eventParticipantsUseCase = EventParticipantsUseCase(participantsRepository)
                        val deleteRepository = component.eventRepositoryProvider.get() as EventRepository
                        val deleteEventUseCase = DeleteEventUseCase(deleteRepository)
                        val leaveRepository = component.eventRepositoryProvider.get() as EventRepository
                        val leaveEventUseCase = LeaveEventUseCase(leaveRepository)
                        val context = component.contextModule.context
                        d_2.b(context)
                        val eventSmsHandler = EventSmsHandler(context)
                        val alarmPermissionHelper = ViewModelComponentImpl.alarmPermissionHelper(viewModels)
                        val responseRepository = component.eventRepositoryProvider.get() as EventRepository
                        val eventResponseUseCase = EventResponseUseCase(responseRepository)
                        // Ten positional arguments. eventRepository sits third, between
                        // savedStateHandle and the use cases.
                        EventDetailViewModel(
                            application, savedStateHandle, eventRepository, getEventUseCase,
                            eventParticipantsUseCase, deleteEventUseCase, leaveEventUseCase, eventSmsHandler,
                            alarmPermissionHelper, eventResponseUseCase
                        )
                    }
                    22 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val featureFlagUseCase = FeatureFlagUseCase()
                        val featureFlagReader = FeatureFlagReader(0)
                        EventFeatureFlagBottomSheetViewModel(application, featureFlagUseCase, featureFlagReader)
                    }
                    23 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // The use case comes from a singleton provider as Any, and the cast checks
                        // its type at request time.
                        val searchEventsUseCase = singleton.searchEventsUseCaseProvider.get() as SearchEventsUseCase
                        EventSearchViewModel(application, searchEventsUseCase)
                    }
                    24 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val activeProfileUseCase = AppComponent.activeProfileUseCase()
                        EventViewModel(application, activeProfileUseCase)
                    }
                    25 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val fcmLogDao = viewModels.singletonComponent.fcmLogDao()
                        // The repository wraps the DAO taken from viewModels.singletonComponent.
                        val fcmLogsRepository = FcmLogsRepository(fcmLogDao)
                        FcmLogsTestViewModel(application, fcmLogsRepository)
                    }
                    26 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        FinishStepCounterViewModel(application, lorsaNoRepository)
                    }
                    27 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        val stepCounterLogSender = ViewModelComponentImpl.stepCounterLogSender(viewModels)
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
                        LocationSetViewModel(application)
                    }
                    31 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = LogInfoTestViewModel(application)
                        val component = viewModels.singletonComponent
                        // Both properties are set after construction and before return, so the
                        // view model is never handed out with them empty.
                        model.reportRepository = AppComponent.reportRepository()
                        model.getPreference = component.preferencesProvider.get() as AppSettings
                        model
                    }
                    32 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val countDownTimerRepository = viewModels.countDownTimerRepository()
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
                        // Notification settings are read from singleton here. Ids 43 and 87 also
                        // read them through viewModels.singletonComponent for the channels
                        // manager.
                        val notificationSettings = AppComponent.notificationSettings(singleton)
                        ManageNotificationDateViewModel(application, notificationSettings)
                    }
                    36 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val savedStateHandle = viewModels.savedStateHandle
                        val monthEventsUseCase = singleton.monthEventsUseCaseProvider.get() as MonthEventsUseCase
                        val occasionRepository = viewModels.occasionRepository()
                        val occasionEventsMapper = OccasionEventsMapper(occasionRepository)
                        // The mapper wraps the occasion repository, so month events and occasions
                        // reach the view model through separate arguments.
                        MonthEventsViewModel(application, savedStateHandle, monthEventsUseCase, occasionEventsMapper)
                    }
                    37 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val savedStateHandle = viewModels.savedStateHandle
                        val featureFlagUseCase = FeatureFlagUseCase()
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
                        // The first card source comes from singleton. The copies for the cards use
                        // case and the banner use case are read again through
                        // viewModels.singletonComponent.
                        val cardSource = AppComponent.provideMessagingService(singleton)
                        val component = viewModels.singletonComponent
                        val context = component.contextModule.context
                        d_2.b(context)
                        val contextModule = component.contextModule
                        val prayTimeContext = contextModule.context
                        d_2.b(prayTimeContext)
                        val prayTimeSettings = AppComponent.provideTokenManager(component)
                        val prayTimeRepository = viewModels.prayTimeRepository()
                        val azanNotificationBuilder = AzanNotificationBuilder()
                        val soundContext = contextModule.context
                        d_2.b(soundContext)
                        // The sound source is attached before the builder goes into
                        // PrayTimeCardProvider, so the provider never holds a builder without one.
                        azanNotificationBuilder.soundSource = SoundFileSource(soundContext, 0)
                        val prayTimeCardProvider = PrayTimeCardProvider(
                            prayTimeContext, prayTimeSettings, prayTimeRepository, azanNotificationBuilder
                        )
                        val cardContext = contextModule.context
                        d_2.b(cardContext)
                        val reminderRepository = component.reminderRepository()
                        // Both card sources read through reminderRepository() and differ only in
                        // their last argument, 2 versus 1. MyTodayCardsUseCase takes them in
                        // exactly this order, reminderCards then noteCards.
                        val reminderCards = CardSource(cardContext, reminderRepository, 2)
                        val noteRepository = component.reminderRepository()
                        val noteCards = CardSource(cardContext, noteRepository, 1)
                        val monthEventsUseCase = component.monthEventsUseCaseProvider.get() as MonthEventsUseCase
                        val activeProfileUseCase = AppComponent.activeProfileUseCase()
                        // This three-argument CompositeCardProvider takes the month events use
                        // case and the active profile. Id 53 uses a two-argument constructor of
                        // the same class.
                        val eventCards = CompositeCardProvider(cardContext, monthEventsUseCase, activeProfileUseCase)
                        val dateTimeUtil = CalendarUtils()
                        val dateCardHelper = DateCardHelper(cardContext, dateTimeUtil)
                        val componentCardSource = AppComponent.provideMessagingService(component)
                        // Seven positional arguments. context comes first, and the card source
                        // read through viewModels.singletonComponent comes last.
                        val cardsUseCase = MyTodayCardsUseCase(
                            context, prayTimeCardProvider, reminderCards, noteCards, eventCards, dateCardHelper,
                            componentCardSource
                        )
                        val bannerComponent = viewModels.singletonComponent
                        val bannerContext = bannerComponent.contextModule.context
                        d_2.b(bannerContext)
                        val bannerSource = BannerSource(bannerContext, 1)
                        val bannerCardSource = AppComponent.provideMessagingService(bannerComponent)
                        val bannerDateTimeUtil = CalendarUtils()
                        // The banner use case gets its own DateTimeUtil, separate from the ones in
                        // the date card helper and the view model.
                        val bannerUseCase = BannerUseCase(bannerSource, bannerCardSource, bannerDateTimeUtil)
                        val countDownTimerRepository = viewModels.countDownTimerRepository()
                        val countDownCardUseCase = CountDownCardUseCase(countDownTimerRepository)
                        val profileUseCase = AppComponent.activeProfileUseCase()
                        val calendarContext = bannerComponent.contextModule.context
                        d_2.b(calendarContext)
                        val preferencesContext = bannerComponent.contextModule.context
                        d_2.b(preferencesContext)
                        // The chain is built in dependency order: preferences go into the day
                        // info, and the day info goes into the use case.
                        val calendarPreferences = CalendarPreferences(preferencesContext)
                        val calendarDayInfo = CalendarDayInfo(calendarContext, calendarPreferences)
                        val calendarDayUseCase = CalendarDayUseCase(calendarDayInfo)
                        val resultDateTimeUtil = CalendarUtils()
                        // The view model gets the singleton card source directly, in addition to
                        // the copies held inside cardsUseCase and bannerUseCase.
                        MyTodayFragmentViewModel(
                            application, cardSource, cardsUseCase, bannerUseCase, countDownCardUseCase,
                            profileUseCase, calendarDayUseCase, resultDateTimeUtil
                        )
                    }
                    41 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val ticketRepository = AppComponent.provideLocationProvider(singleton)
                        // A fresh AccountSession is created for every ticket view model.
                        val accountSession = AccountSession()
                        NewTicketViewModel(application, ticketRepository, accountSession)
                    }
                    42 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val newsPreferences = NewsPreferences(context)
                        NewsSettingViewModel(application, newsPreferences)
                    }
                    43 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val component = viewModels.singletonComponent
                        val context = component.contextModule.context
                        d_2.b(context)
                        val componentSettings = AppComponent.notificationSettings(component)
                        // The channels manager gets settings from viewModels.singletonComponent,
                        // and the view model gets its own from singleton.
                        val channelsManager = NotificationChannelsManager(context, componentSettings)
                        val notificationSettings = AppComponent.notificationSettings(singleton)
                        NotificationConfigurationViewModel(application, channelsManager, notificationSettings)
                    }
                    44 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val occasionRepository = viewModels.occasionRepository()
                        val model = OccasionListViewModel(application, occasionRepository)
                        // The three properties are set after construction and before return.
                        model.dateTimeUtil = CalendarUtils()
                        val component = viewModels.singletonComponent
                        val context = component.contextModule.context
                        d_2.b(context)
                        val managerRepository = viewModels.occasionRepository()
                        // The manager gets its own occasionRepository() lookup, separate from the
                        // one passed to the constructor.
                        val occasionManager = OccasionManager(context, managerRepository)
                        TimeZone.getDefault()
                        TimeZone.getDefault()
                        model.occasionManager = occasionManager
                        val calendarContext = component.contextModule.context
                        d_2.b(calendarContext)
                        model.showOccasionInCalendar = ShowOccasionInCalendar(calendarContext)
                        model
                    }
                    45 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val powerSavingRepository = viewModels.adhanPowerSavingRepository()
                        val batterySettingsChecker = ViewModelComponentImpl.batterySettingsChecker(viewModels)
                        PermissionBottomSheetViewModel(application, powerSavingRepository, batterySettingsChecker)
                    }
                    46 -> {
                        // The player is taken from the view-model component's provider before
                        // anything else. Four more lookups below go through the same provider for
                        // credit, prepare, tracks and report. Whether they yield the same player
                        // depends on that provider's scope.
                        val player = viewModels.playerProvider.get() as ExoPlayer
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = PlayerViewModel(player, application)
                        // Volume and brightness each get their own PercentScaler.
                        model.calculateVolume = PercentScaler()
                        model.calculateBrightness = PercentScaler()
                        model.repository = viewModels.playerRepository()
                        val component = viewModels.singletonComponent
                        val aparatContext = component.contextModule.context
                        d_2.b(aparatContext)
                        viewModels.playerRepository()
                        // Aparat, vod and trailer services are built from separate context reads.
                        // Vod and trailer also take their own playerRepository() lookups.
                        model.aparatWebService = AparatPlayerLoader(aparatContext)
                        val contextModule = component.contextModule
                        val vodContext = contextModule.context
                        d_2.b(vodContext)
                        val vodRepository = viewModels.playerRepository()
                        model.vodWebService = VodPlayerLoader(vodContext, vodRepository)
                        val playerContext = contextModule.context
                        d_2.b(playerContext)
                        val trailerRepository = viewModels.playerRepository()
                        model.trailerWebService = VodTrailerLoader(playerContext, trailerRepository)
                        val creditPlayer = viewModels.playerProvider.get() as ExoPlayer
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
                        model.playerReportCreator = PlayerReportTracker(reportPlayer, reportHolder, preferences)
                        // The sender reuses the context read for the player services. Its
                        // repository and preferences are set before it is attached to the model.
                        val reportSender = ReportSender(playerContext)
                        reportSender.reportRepository = AppComponent.reportRepository()
                        reportSender.getPreference = component.preferencesProvider.get() as AppSettings
                        model.reportSender = reportSender
                        model
                    }
                    47 -> {
                        val context = singleton.contextModule.context
                        d_2.b(context)
                        val builder = ExoPlayer.Builder(context)
                        // The builder is configured only before building (each setter checks
                        // that build() has not run yet). 10000L is in milliseconds, so seeking
                        // moves 10 seconds back or forward.
                        builder.setSeekBackIncrementMs(10000L)
                        builder.setSeekForwardIncrementMs(10000L)
                        // The built player is returned directly. No Application is resolved for
                        // this id.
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
                        // viewModels.singletonComponent. Id 50 repeats the split with
                        // MoazzenUseCase in place of AlarmSoundUseCase.
                        val adhanSoundRepository =
                            AppComponent.provideCustomSoundsRepository(viewModels.singletonComponent)
                        val alarmSoundUseCase = AlarmSoundUseCase(adhanSoundRepository)
                        PrayAlarmTimeQuickSettingsViewModel(application, prayTimeSettings, alarmSoundUseCase)
                    }
                    50 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val prayTimeSettings = AppComponent.provideTokenManager(singleton)
                        val adhanSoundRepository =
                            AppComponent.provideCustomSoundsRepository(viewModels.singletonComponent)
                        val moazzenUseCase = MoazzenUseCase(adhanSoundRepository)
                        PrayTimeQuickSettingsViewModel(application, prayTimeSettings, moazzenUseCase)
                    }
                    51 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val prayTimeRepository = viewModels.prayTimeRepository()
                        val defaultCityUseCase = DefaultCityUseCase()
                        val model = PrayTimeViewModel(application, prayTimeRepository, defaultCityUseCase)
                        val component = viewModels.singletonComponent
                        val context = component.contextModule.context
                        d_2.b(context)
                        val azanSoundSettings = component.azanSoundSettings()
                        val soundRepository = viewModels.prayTimeRepository()
                        // The sound player gets its own prayTimeRepository() lookup, separate from
                        // the one passed to the constructor. It is attached after construction,
                        // before return.
                        model.mPlaySoundAzanRemind = PlaySoundAzanRemind(context, azanSoundSettings, soundRepository)
                        val adhanSoundRepository = AppComponent.provideCustomSoundsRepository(component)
                        // moazzenUseCase is set after construction from the sound repository of
                        // viewModels.singletonComponent.
                        model.moazzenUseCase = MoazzenUseCase(adhanSoundRepository)
                        model
                    }
                    52 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val notificationSettings = AppComponent.notificationSettings(singleton)
                        PrayTimesNotificationSettingsViewModel(application, notificationSettings)
                    }
                    53 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val accountSession = AccountSession()
                        val tokenStore = TokenStore()
                        // Three separate TokenStore instances go to the profile list use case, the
                        // save use case and the view model. None of them is shared here.
                        val profileListUseCase = ProfileListUseCase(tokenStore)
                        val saveTokenStore = TokenStore()
                        val saveTokenUseCase = TokenSaveUseCase(saveTokenStore)
                        val sessionUseCase = ViewModelComponentImpl.sessionUseCase(viewModels)
                        val profileTokenStore = TokenStore()
                        val avatarHelper = ProfileAvatarHelper()
                        SharedRepository.defaults
                        val component = viewModels.singletonComponent
                        val syncContext = component.contextModule.context
                        d_2.b(syncContext)
                        // This SharedRepository constructor takes a context and a number. Id 20
                        // uses the one that takes AppSettings.
                        val sharedRepository = SharedRepository(syncContext, 11)
                        val syncHelper = ProfileSyncHelper(sharedRepository)
                        val responseMapper = ResponseMapper()
                        val holderContext = component.contextModule.context
                        d_2.b(holderContext)
                        val typedHolder = TypedHolder(holderContext, 23)
                        // The card provider and the sync coordinator each get their own
                        // TypedHolder, built from separate context reads.
                        val cardProvider = CompositeCardProvider(responseMapper, typedHolder)
                        val coordinatorMapper = ResponseMapper()
                        val contentRepository = ContentRepository(6)
                        val coordinatorContext = component.contextModule.context
                        d_2.b(coordinatorContext)
                        val coordinatorHolder = TypedHolder(coordinatorContext, 23)
                        // The coordinator takes the card provider built just above, so that
                        // provider must be constructed first.
                        val syncCoordinator = ProfileSyncCoordinator(
                            cardProvider, coordinatorMapper, contentRepository, coordinatorHolder
                        )
                        val storeContext = component.contextModule.context
                        d_2.b(storeContext)
                        val localStore = ProfileLocalStore(storeContext)
                        val profileMapper = ResponseMapper()
                        val profileDataStore = AppComponent.provideSettingsRepository(component)
                        val migrationAdapter = MigrationAdapter(profileDataStore)
                        // Twelve positional arguments. profileTokenStore is the third TokenStore
                        // and sits between sessionUseCase and avatarHelper.
                        ProfileFragmentViewModel(
                            application, accountSession, profileListUseCase, saveTokenUseCase, sessionUseCase,
                            profileTokenStore, avatarHelper, syncHelper, syncCoordinator, localStore,
                            profileMapper, migrationAdapter
                        )
                    }
                    54 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val accountSession = app.profile.ProfileStore()
                        // A fresh profile store is created for every bottom sheet.
                        ProfileSelectionBottomSheetViewModel(application, accountSession)
                    }
                    55 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        ProfileTestViewModel(application)
                    }
                    56 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val provinceRepository = ProvinceRepository()
                        ProvinceListViewModel(application, provinceRepository)
                    }
                    57 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = QiblaFinderViewModel(application)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        // The compass sensor is attached after construction, before return.
                        model.compassSensor = CompassSensor(context)
                        model
                    }
                    58 -> {
                        // Referencing the companion makes it initialize before the view model's
                        // constructor runs.
                        QiblaMapViewModel.Companion
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val locationProvider = QiblaLocationProvider(context)
                        QiblaMapViewModel(application, locationProvider)
                    }
                    59 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val locationProvider = QiblaLocationProvider(context)
                        QiblaSensorViewModel(application, locationProvider)
                    }
                    60 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val counter = RakatCounter()
                        val settings = RakatSettings()
                        // The settings object gets its context and counter before it goes into the
                        // view model.
                        settings.context = context
                        settings.counter = counter
                        RakatViewModel(application, settings)
                    }
                    61 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        RecentPaymentViewModel(application)
                    }
                    62 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = ReligiousTimesWidgetSettingsViewModel(application)
                        // Preferences are set after construction, before return.
                        model.preferences = viewModels.singletonComponent.preferencesProvider.get() as AppSettings
                        model
                    }
                    63 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val reminderRepository = singleton.reminderRepository()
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
                        val getEventUseCase = GetEventUseCase(getEventRepository)
                        val context = component.contextModule.context
                        d_2.b(context)
                        val eventSmsHandler = EventSmsHandler(context)
                        val removeRepository = component.eventRepositoryProvider.get() as EventRepository
                        val removeParticipantsUseCase = RemoveParticipantsUseCase(removeRepository)
                        RemoveEventParticipantViewModel(
                            application, savedStateHandle, eventRepository, getEventUseCase, eventSmsHandler,
                            removeParticipantsUseCase
                        )
                    }
                    66 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val occasionRepository = viewModels.occasionRepository()
                        val model = EvnotroListViewModel(application, occasionRepository)
                        // The downloader and share util go in through the injector, and
                        // DateTimeUtil as a property. All of this happens before the model is
                        // returned.
                        EvnotroListViewModelInjector.injectEvnotroDownloader(model, EvnotroDownloader())
                        EvnotroListViewModelInjector.injectShareUtil(model, ShareUtil())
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
                        SearchActivityViewModel(application)
                    }
                    70 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        // Each of the five info use cases wraps its own DAO or repository lookup
                        // on viewModels.singletonComponent.
                        val historyDao = AppComponent.provideSearchSessionsRepository(viewModels.singletonComponent)
                        val historyCountUseCase = HistoryCountUseCase(historyDao)
                        val component = viewModels.singletonComponent
                        val sharedRepository = component.sharedRepository()
                        val remoteSearchInfoUseCase = RemoteSearchInfoUseCase(sharedRepository)
                        val contentRepository = component.contentRepository()
                        val contentInfoUseCase = ContentInfoUseCase(contentRepository)
                        val contentDao = AppComponent.provideSearchResultsRepository(component)
                        val localInfoUseCase = LocalInfoUseCase(contentDao)
                        val searchQueryRepository = AppComponent.provideRecentSearchesStore(component)
                        val getRecentSearchesUseCase = GetRecentSearchesUseCase(searchQueryRepository)
                        SearchTestViewModel(
                            application, historyCountUseCase, remoteSearchInfoUseCase, contentInfoUseCase,
                            localInfoUseCase, getRecentSearchesUseCase
                        )
                    }
                    71 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val searchQueryRepository =
                            AppComponent.provideRecentSearchesStore(viewModels.singletonComponent)
                        // Get, add, delete and clear each take a separate searchQueryRepository
                        // lookup on the same component.
                        val getRecentSearchesUseCase = GetRecentSearchesUseCase(searchQueryRepository)
                        val component = viewModels.singletonComponent
                        val addQueryRepository = AppComponent.provideRecentSearchesStore(component)
                        val addRecentSearchUseCase = AddRecentSearchUseCase(addQueryRepository)
                        val deleteQueryRepository = AppComponent.provideRecentSearchesStore(component)
                        val deleteRecentSearchUseCase = DeleteRecentSearchUseCase(deleteQueryRepository)
                        val clearQueryRepository = AppComponent.provideRecentSearchesStore(component)
                        val clearRecentSearchesUseCase = ClearRecentSearchesUseCase(clearQueryRepository)
                        val filtersContext = component.contextModule.context
                        d_2.b(filtersContext)
                        // Reading and saving filters use two separate SearchPreferences, each
                        // built from its own context read.
                        val filtersPreferences = SearchPreferences(filtersContext)
                        val getSearchFiltersUseCase = GetSearchFiltersUseCase(filtersPreferences)
                        val saveContext = component.contextModule.context
                        d_2.b(saveContext)
                        val savePreferences = SearchPreferences(saveContext)
                        val saveSearchFiltersUseCase = SaveSearchFiltersUseCase(savePreferences)
                        val insertDao = AppComponent.provideSearchSessionsRepository(component)
                        val insertMapper = ResponseMapper()
                        val insertDateTimeUtil = CalendarUtils()
                        // Every history and remote use case below gets its own ResponseMapper and
                        // its own DAO or repository lookup.
                        val historyInsertUseCase = HistoryInsertUseCase(insertDao, insertMapper, insertDateTimeUtil)
                        val cachedDao = AppComponent.provideSearchSessionsRepository(component)
                        val cachedMapper = ResponseMapper()
                        val cachedResultsUseCase = CachedResultsUseCase(cachedDao, cachedMapper)
                        val cleanupDao = AppComponent.provideSearchSessionsRepository(component)
                        val cleanupMapper = ResponseMapper()
                        val cacheCleanupUseCase = CacheCleanupUseCase(cleanupDao, cleanupMapper)
                        val remoteRepository = component.sharedRepository()
                        val remoteMapper = ResponseMapper()
                        val remoteSearchUseCase = RemoteSearchUseCase(remoteRepository, remoteMapper)
                        val suggestionRepository = component.sharedRepository()
                        val suggestionMapper = ResponseMapper()
                        val remoteSuggestionUseCase = RemoteSuggestionUseCase(suggestionRepository, suggestionMapper)
                        val contentRepository = component.contentRepository()
                        val contentMapper = ResponseMapper()
                        val contentSearchUseCase = ContentSearchUseCase(contentRepository, contentMapper)
                        val contentSuggestionRepository = component.contentRepository()
                        val contentSuggestionMapper = ResponseMapper()
                        val contentSuggestionUseCase =
                            ContentSuggestionUseCase(contentSuggestionRepository, contentSuggestionMapper)
                        val feedContext = component.contextModule.context
                        d_2.b(feedContext)
                        val feedDao = AppComponent.provideSearchSessionsRepository(component)
                        val feedSourceDao = AppComponent.provideSearchSessionsRepository(component)
                        // This one-argument CardSource wraps a history DAO. Id 40 uses the
                        // three-argument form with a reminder repository.
                        val feedSource = CardSource(feedSourceDao)
                        val feedMapper = ResponseMapper()
                        val historyFeedUseCase = HistoryFeedUseCase(feedContext, feedDao, feedSource, feedMapper)
                        val localContext = component.contextModule.context
                        d_2.b(localContext)
                        val localDao = AppComponent.provideSearchResultsRepository(component)
                        val queryDao = AppComponent.provideSearchResultsRepository(component)
                        // Local search builds its query repository directly from a content DAO
                        // instead of through AppComponent.provideRecentSearchesStore.
                        val localQueryRepository = SearchQueryRepository(queryDao, 17)
                        val localSearchUseCase = LocalSearchUseCase(localContext, localDao, localQueryRepository)
                        val resultMapper = ResponseMapper()
                        // Seventeen positional arguments, passed in the constructor's order.
                        // resultMapper is the only mapper handed to the view model directly.
                        SearchViewModel(
                            application, getRecentSearchesUseCase, addRecentSearchUseCase,
                            deleteRecentSearchUseCase, clearRecentSearchesUseCase, getSearchFiltersUseCase,
                            saveSearchFiltersUseCase, historyInsertUseCase, cachedResultsUseCase,
                            cacheCleanupUseCase, remoteSearchUseCase, remoteSuggestionUseCase,
                            contentSearchUseCase, contentSuggestionUseCase, historyFeedUseCase,
                            localSearchUseCase, resultMapper
                        )
                    }
                    72 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val adhanSoundRepository = AppComponent.provideCustomSoundsRepository(singleton)
                        val soundListProvider = SoundListProvider()
                        val shareUtil = ShareUtil()
                        val soundPlayUseCase = SoundPlayUseCase()
                        SelectSoundViewModel(application, adhanSoundRepository, soundListProvider, shareUtil, soundPlayUseCase)
                    }
                    73 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        ShareLorsaNoBottomSheetViewModel(application)
                    }
                    74 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val lorsaNoRepository = viewModels.lorsaNoRepository()
                        val shareUtil = ShareUtil()
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val destinationProvider = DestinationProvider(context)
                        val stepCounterLogSender = ViewModelComponentImpl.stepCounterLogSender(viewModels)
                        ShareLorsaNoViewModel(
                            application, lorsaNoRepository, shareUtil, destinationProvider, stepCounterLogSender
                        )
                    }
                    75 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val adsRepository = AdsRepository()
                        val adsScoreCalculator = AdsScoreCalculator()
                        val preferences = singleton.preferencesProvider.get() as AppSettings
                        SmartAdsTestViewModel(application, adsRepository, adsScoreCalculator, preferences)
                    }
                    76 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val contentDao = AppComponent.provideSearchResultsRepository(viewModels.singletonComponent)
                        val localIndexUseCase = LocalIndexUseCase(contentDao)
                        val contextModule = singleton.contextModule
                        // The three StartupChecker instances share one type. SplashViewModel takes
                        // them positionally as first, second and fourth arguments after
                        // application and the index use case, so a swap would still compile.
                        val firstContext = contextModule.context
                        d_2.b(firstContext)
                        val firstChecker = StartupChecker(firstContext)
                        val secondContext = contextModule.context
                        d_2.b(secondContext)
                        val secondChecker = StartupChecker(secondContext)
                        val profileDataStore = AppComponent.provideSettingsRepository(singleton)
                        val thirdContext = contextModule.context
                        d_2.b(thirdContext)
                        val thirdChecker = StartupChecker(thirdContext)
                        val component = viewModels.singletonComponent
                        val runnerContext = component.contextModule.context
                        d_2.b(runnerContext)
                        val taskList = StartupTaskList()
                        val taskPriority = TaskPriority(5)
                        val configRepository = component.configRepository()
                        val configSyncer = component.configSyncer()
                        // The task list, priority, config repository and config syncer are packed
                        // into one object and passed to StartupTasksRunner as its second argument.
                        val startupHolder = u0_2(taskList, taskPriority, configRepository, configSyncer)
                        val alarmContext = component.contextModule.context
                        d_2.b(alarmContext)
                        val preferencesStore = component.createPreferenceStore()
                        val alarmScheduler = component.alarmScheduler()
                        val accountSession = AccountSession()
                        val delegatingTask = DelegatingTask(accountSession, 12)
                        // The alarm restorer gets a fresh AccountSession wrapped in
                        // DelegatingTask, not shared with any view model.
                        val alarmRestorer = AlarmRestorer(alarmContext, preferencesStore, alarmScheduler, delegatingTask)
                        val indexDao = AppComponent.provideSearchResultsRepository(component)
                        val indexTaskDao = AppComponent.provideSearchResultsRepository(component)
                        val indexUseCase = LocalIndexUseCase(indexTaskDao)
                        // The index task gets one content DAO directly and a use case wrapping a
                        // second lookup.
                        val searchIndexTask = SearchIndexTask(2, indexDao, indexUseCase)
                        // All the startup pieces are built before the runner, and the runner is
                        // built before SplashViewModel, which takes it last.
                        val tasksRunner = StartupTasksRunner(runnerContext, startupHolder, alarmRestorer, searchIndexTask)
                        val model = SplashViewModel(
                            application, localIndexUseCase, firstChecker, secondChecker, profileDataStore,
                            thirdChecker, tasksRunner
                        )
                        val dndContext = component.contextModule.context
                        d_2.b(dndContext)
                        val dndPreferencesStore = component.createPreferenceStore()
                        val dndPermissionUtil = DndPermissionUtil(dndContext, dndPreferencesStore)
                        // refresh() runs before the util is attached, so the splash model receives
                        // it already refreshed.
                        dndPermissionUtil.refresh()
                        model.dndPermissionUtil = dndPermissionUtil
                        model
                    }
                    77 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val ticketRepository = AppComponent.provideLocationProvider(singleton)
                        // The view model's repository comes from singleton, and the send use
                        // case's repository from viewModels.singletonComponent.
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
                        val tokenStore = TokenStore()
                        val typeHandler = singleton.typeHandler()
                        // The type handler and the profile cleanup use case come straight from
                        // singleton accessors.
                        val profileCleanupUseCase = singleton.profileCleanupUseCase()
                        TokenErrorTestViewModel(application, tokenStore, typeHandler, profileCleanupUseCase)
                    }
                    80 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val accountSession = AccountSession()
                        // Three separate AccountSession instances are created: two passed to the
                        // view model and one inside the guest manager.
                        val secondAccountSession = AccountSession()
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val guestAccountSession = AccountSession()
                        val localAccountStore = LocalAccountStore()
                        val guestProfileManager = GuestProfileManager(context, guestAccountSession, localAccountStore)
                        UnauthorizedProfileViewModel(application, accountSession, secondAccountSession, guestProfileManager)
                    }
                    81 -> {
                        // Referencing the companion makes it initialize before the view model's
                        // constructor runs.
                        VerificationViewModel.Companion
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val tokenStore = TokenStore()
                        val saveTokenUseCase = TokenSaveUseCase(tokenStore)
                        val accountSession = AccountSession()
                        // The verify use case gets a fresh AccountSession, and the save use case a
                        // fresh TokenStore.
                        val verifyCodeUseCase = VerifyCodeUseCase(accountSession)
                        val sessionUseCase = ViewModelComponentImpl.sessionUseCase(viewModels)
                        val verificationRepository = singleton.verificationRepository()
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
                        d_2.b(context)
                        // Reading the value and throwing it away makes WeatherUrlBuilder's class
                        // initialize before the builder is constructed.
                        WeatherUrlBuilder.defaults
                        val builderContext = component.contextModule.context
                        d_2.b(builderContext)
                        val urlBuilder = WeatherUrlBuilder(builderContext)
                        // The repository takes the first context read, and the URL builder takes
                        // the second.
                        val weatherRepository = WeatherRepository(context, urlBuilder)
                        WeatherConditionViewModel(application, weatherRepository)
                    }
                    84 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val azanSettings = WizardAzanSettings(context)
                        WizardAzanViewModel(application, azanSettings)
                    }
                    85 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val locationSettings = WizardLocationSettings(context)
                        WizardGpsViewModel(application, locationSettings)
                    }
                    86 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val locationSettings = WizardLocationSettings(context)
                        WizardMainViewModel(application, locationSettings)
                    }
                    87 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val notificationSettings = AppComponent.notificationSettings(singleton)
                        val component = viewModels.singletonComponent
                        val context = component.contextModule.context
                        d_2.b(context)
                        // The channels manager gets settings from viewModels.singletonComponent,
                        // and the view model from singleton, as in id 43.
                        val componentSettings = AppComponent.notificationSettings(component)
                        val channelsManager = NotificationChannelsManager(context, componentSettings)
                        val permissionContext = viewModels.singletonComponent.contextModule.context
                        d_2.b(permissionContext)
                        val notificationPermissionChecker = NotificationPermissionChecker(permissionContext)
                        WizardNotificationPermissionViewModel(
                            application, notificationSettings, channelsManager, notificationPermissionChecker
                        )
                    }
                    88 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val context = viewModels.singletonComponent.contextModule.context
                        d_2.b(context)
                        val settingsOpener = DeviceSettingsOpener(context)
                        val batterySettingsChecker = ViewModelComponentImpl.batterySettingsChecker(viewModels)
                        WizardPermissionViewModel(application, settingsOpener, batterySettingsChecker)
                    }
                    89 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        val model = WizardProfileViewModel(application)
                        // Preferences go in through the injector after construction, before
                        // return.
                        WizardProfileInjector.injectPreferences(
                            model,
                            viewModels.singletonComponent.preferencesProvider.get() as AppSettings
                        )
                        model
                    }
                    90 -> {
                        val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.contextModule)
                        WizardTimeViewModel(application)
                    }
                    else -> throw AssertionError(id)
                }
            }
        }
    }
}
