package app.di4

import dagger.internal.Preconditions
import androidx.lifecycle.SavedStateHandle
import app.adhan.AdhanScheduler
import app.adhan3.AdhanAlarmManager
import app.selvimex.SelviMexCollector
import app.alarm.permission.AlarmPermissionManager
import app.alarm.storage.AlarmStore
import app.lantania.AppDatabaseHelper
import app.backup2.BackupStateFetcher
import app.backup2.RestoreStateFetcher
import app.calendar.month.AddEventUseCase
import app.calendar.month.DeleteEventUseCase
import app.calendar.month.ExecuteCachedRequest
import app.calendar.month.MarkUpdatedUseCase
import app.calendar.month.ObserveEventContactsUseCase
import usecase.AddEventParticipantsUseCase
import app.calendar.month.SyncUseCase
import app.calendar.month.TimedFetchUseCase
import app.calendar.month.TriggerSyncUseCase
import app.calendar.month.UpdateEventParticipantsUseCase
import app.calendar2.CalendarUtils
import unnamed.ProfileConverter
import app.config2.AppConfigWorker
import app.config6.AppConfigDao
import app.events.sync.EventRepository2
import app.lorsano.LorsaNoRepository
import app.location2.FenceChecker
import app.location3.AppSettings
import app.notification6.LocationTracker
import app.occasion.data.OccasionRepository
import app.powersaving2.AdhanPermissionChecker
import app.powersaving3.PowerSavingLogSender
import app.powersaving3.SupportLogSender
import app.powersaving4.PowerSavingGuideProvider
import app.profile.ProfileStore
import app.profile2.AccountProfileUpdater
import app.profile2.CurrentUserIdProvider
import app.profile2.ProfileLoader
import app.profile2.ProfileRepositoryHolder
import app.profile2.ProfileSyncer
import app.progress.LorsaNoImageRenderer
import app.services.ConfigRepository
import app.settings.backup.ResetController
import unnamed.DbHelper
import account.work.AccountRepository2
import alarmlog.AlarmLogRepository
import charity.CharityUrls
import com.prilavel.backup.ui.BackupRestoreViewModel
import com.prilavel.countdowntimer.ui.addedit.AddEditCountDownTimerViewModel
import com.prilavel.countdowntimer.ui.addedit.ViewModelInjector
import com.prilavel.lorsano.data.remote.StepCounterSendLogWebService
import com.prilavel.lorsano.data.remote.StepCounterWebServiceBinder
import com.prilavel.payment.charity.ui.main.CharityMainViewModel
import com.prilavel.payment.charity.ui.main.CharityMainViewModelInjector
import com.prilavel.payment.util.PaymentInputValidator
import daycounter.DayCounterManager
import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import dagger.internal.DoubleCheck
import java.util.TimeZone
import app.events.sync.EventRepository
import app.search.usecase.RefreshUseCase
import steplog.StepCounterLogSender
import player.trailer.PlayerRepository
import repository.AdhanPowerSavingRepository
import powersaving.permission.PermissionManager

/**
 * View-model scoped component: holds one provider per binding and builds the
 * objects those bindings need.
 */
class ViewModelComponentImpl(
    val singletonComponent: AppComponent,
    activityRetainedComponent: SingletonComponent,
    val savedStateHandle: SavedStateHandle
) : dagger.hilt.internal.GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Each provider receives this factory and its own index. The indices run from 0 to 90 with no
     * gaps, and each field's name matches its index (the player's, 47, is playerProvider). Every
     * provider also passes the same trailing argument, 1. Kotlin runs these initializers in
     * textual order while `this` is still under construction, so fields declared further down are
     * unassigned when earlier providers receive the factory.
     */
    val provider0 = SwitchingProvider(singletonComponent, this, 0, 1)
    val provider1 = SwitchingProvider(singletonComponent, this, 1, 1)
    val provider2 = SwitchingProvider(singletonComponent, this, 2, 1)
    val provider3 = SwitchingProvider(singletonComponent, this, 3, 1)
    val provider4 = SwitchingProvider(singletonComponent, this, 4, 1)
    val provider5 = SwitchingProvider(singletonComponent, this, 5, 1)
    val provider6 = SwitchingProvider(singletonComponent, this, 6, 1)
    val provider7 = SwitchingProvider(singletonComponent, this, 7, 1)
    val provider8 = SwitchingProvider(singletonComponent, this, 8, 1)
    val provider9 = SwitchingProvider(singletonComponent, this, 9, 1)
    val provider10 = SwitchingProvider(singletonComponent, this, 10, 1)
    val provider11 = SwitchingProvider(singletonComponent, this, 11, 1)
    val provider12 = SwitchingProvider(singletonComponent, this, 12, 1)
    val provider13 = SwitchingProvider(singletonComponent, this, 13, 1)
    val provider14 = SwitchingProvider(singletonComponent, this, 14, 1)
    val provider15 = SwitchingProvider(singletonComponent, this, 15, 1)
    val provider16 = SwitchingProvider(singletonComponent, this, 16, 1)
    val provider17 = SwitchingProvider(singletonComponent, this, 17, 1)
    val provider18 = SwitchingProvider(singletonComponent, this, 18, 1)
    val provider19 = SwitchingProvider(singletonComponent, this, 19, 1)
    val provider20 = SwitchingProvider(singletonComponent, this, 20, 1)
    val provider21 = SwitchingProvider(singletonComponent, this, 21, 1)
    val provider22 = SwitchingProvider(singletonComponent, this, 22, 1)
    val provider23 = SwitchingProvider(singletonComponent, this, 23, 1)
    val provider24 = SwitchingProvider(singletonComponent, this, 24, 1)
    val provider25 = SwitchingProvider(singletonComponent, this, 25, 1)
    val provider26 = SwitchingProvider(singletonComponent, this, 26, 1)
    val provider27 = SwitchingProvider(singletonComponent, this, 27, 1)
    val provider28 = SwitchingProvider(singletonComponent, this, 28, 1)
    val provider29 = SwitchingProvider(singletonComponent, this, 29, 1)
    val provider30 = SwitchingProvider(singletonComponent, this, 30, 1)
    val provider31 = SwitchingProvider(singletonComponent, this, 31, 1)
    val provider32 = SwitchingProvider(singletonComponent, this, 32, 1)
    val provider33 = SwitchingProvider(singletonComponent, this, 33, 1)
    val provider34 = SwitchingProvider(singletonComponent, this, 34, 1)
    val provider35 = SwitchingProvider(singletonComponent, this, 35, 1)
    val provider36 = SwitchingProvider(singletonComponent, this, 36, 1)
    val provider37 = SwitchingProvider(singletonComponent, this, 37, 1)
    val provider38 = SwitchingProvider(singletonComponent, this, 38, 1)
    val provider39 = SwitchingProvider(singletonComponent, this, 39, 1)
    val provider40 = SwitchingProvider(singletonComponent, this, 40, 1)
    val provider41 = SwitchingProvider(singletonComponent, this, 41, 1)
    val provider42 = SwitchingProvider(singletonComponent, this, 42, 1)
    val provider43 = SwitchingProvider(singletonComponent, this, 43, 1)
    val provider44 = SwitchingProvider(singletonComponent, this, 44, 1)
    val provider45 = SwitchingProvider(singletonComponent, this, 45, 1)
    /**
     * The player provider is the only one passed through DoubleCheck.provider; every other provider is
     * stored as constructed. It is declared before provider46, so it is built first. Moving it
     * changes the point during construction at which it receives the factory.
     */
    val playerProvider = DoubleCheck.provider(SwitchingProvider(singletonComponent, this, 47, 1))
    val provider46 = SwitchingProvider(singletonComponent, this, 46, 1)
    val provider48 = SwitchingProvider(singletonComponent, this, 48, 1)
    val provider49 = SwitchingProvider(singletonComponent, this, 49, 1)
    val provider50 = SwitchingProvider(singletonComponent, this, 50, 1)
    val provider51 = SwitchingProvider(singletonComponent, this, 51, 1)
    val provider52 = SwitchingProvider(singletonComponent, this, 52, 1)
    val provider53 = SwitchingProvider(singletonComponent, this, 53, 1)
    val provider54 = SwitchingProvider(singletonComponent, this, 54, 1)
    val provider55 = SwitchingProvider(singletonComponent, this, 55, 1)
    val provider56 = SwitchingProvider(singletonComponent, this, 56, 1)
    val provider57 = SwitchingProvider(singletonComponent, this, 57, 1)
    val provider58 = SwitchingProvider(singletonComponent, this, 58, 1)
    val provider59 = SwitchingProvider(singletonComponent, this, 59, 1)
    val provider60 = SwitchingProvider(singletonComponent, this, 60, 1)
    val provider61 = SwitchingProvider(singletonComponent, this, 61, 1)
    val provider62 = SwitchingProvider(singletonComponent, this, 62, 1)
    val provider63 = SwitchingProvider(singletonComponent, this, 63, 1)
    val provider64 = SwitchingProvider(singletonComponent, this, 64, 1)
    val provider65 = SwitchingProvider(singletonComponent, this, 65, 1)
    val provider66 = SwitchingProvider(singletonComponent, this, 66, 1)
    val provider67 = SwitchingProvider(singletonComponent, this, 67, 1)
    val provider68 = SwitchingProvider(singletonComponent, this, 68, 1)
    val provider69 = SwitchingProvider(singletonComponent, this, 69, 1)
    val provider70 = SwitchingProvider(singletonComponent, this, 70, 1)
    val provider71 = SwitchingProvider(singletonComponent, this, 71, 1)
    val provider72 = SwitchingProvider(singletonComponent, this, 72, 1)
    val provider73 = SwitchingProvider(singletonComponent, this, 73, 1)
    val provider74 = SwitchingProvider(singletonComponent, this, 74, 1)
    val provider75 = SwitchingProvider(singletonComponent, this, 75, 1)
    val provider76 = SwitchingProvider(singletonComponent, this, 76, 1)
    val provider77 = SwitchingProvider(singletonComponent, this, 77, 1)
    val provider78 = SwitchingProvider(singletonComponent, this, 78, 1)
    val provider79 = SwitchingProvider(singletonComponent, this, 79, 1)
    val provider80 = SwitchingProvider(singletonComponent, this, 80, 1)
    val provider81 = SwitchingProvider(singletonComponent, this, 81, 1)
    val provider82 = SwitchingProvider(singletonComponent, this, 82, 1)
    val provider83 = SwitchingProvider(singletonComponent, this, 83, 1)
    val provider84 = SwitchingProvider(singletonComponent, this, 84, 1)
    val provider85 = SwitchingProvider(singletonComponent, this, 85, 1)
    val provider86 = SwitchingProvider(singletonComponent, this, 86, 1)
    val provider87 = SwitchingProvider(singletonComponent, this, 87, 1)
    val provider88 = SwitchingProvider(singletonComponent, this, 88, 1)
    val provider89 = SwitchingProvider(singletonComponent, this, 89, 1)
    val provider90 = SwitchingProvider(singletonComponent, this, 90, 1)

    /**
     * The view-model providers that HiltViewModelFactory looks up, keyed by the view model's class
     * name as the activity component's key set lists them (the player, 47, is no view model).
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(
            ImmutableMap.builderWithExpectedSize<String, Provider<ViewModel>>(90)
                .put("com.prilavel.account.ui.activity.AccountActivityViewModel", provider0 as Provider<ViewModel>)
                .put("com.prilavel.countdowntimer.ui.main.ActivityCountDownTimerViewModel", provider1 as Provider<ViewModel>)
                .put("com.prilavel.countdowntimer.ui.addedit.AddEditCountDownTimerViewModel", provider2 as Provider<ViewModel>)
                .put("com.prilavel.lorsano.ui.addedit.AddEditLorsaNoViewModel", provider3 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel", provider4 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel", provider5 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.add.AddEventViewModel", provider6 as Provider<ViewModel>)
                .put("com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel", provider7 as Provider<ViewModel>)
                .put("com.prilavel.salnamaoccasion.ui.bottomSheet.AddToReminderBottomSheetViewModel", provider8 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheetViewModel", provider9 as Provider<ViewModel>)
                .put("com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailViewModel", provider10 as Provider<ViewModel>)
                .put("com.prilavel.powersaving.ui.logsreport.CyvaTorReportViewModel", provider11 as Provider<ViewModel>)
                .put("com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogViewModel", provider12 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.appinfo.AppInfoTestViewModel", provider13 as Provider<ViewModel>)
                .put("com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsViewModel", provider14 as Provider<ViewModel>)
                .put("com.prilavel.backup.ui.BackupRestoreViewModel", provider15 as Provider<ViewModel>)
                .put("com.prilavel.payment.charity.ui.main.CharityMainViewModel", provider16 as Provider<ViewModel>)
                .put("com.prilavel.countdowntimer.ui.bottomsheet.CountDownTimerConfigBottomSheetViewModel", provider17 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.daylight.DayLightTestViewModel", provider18 as Provider<ViewModel>)
                .put("com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetViewModel", provider19 as Provider<ViewModel>)
                .put("com.prilavel.donation.ui.activity.DonateActivityViewModel", provider20 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.details.EventDetailViewModel", provider21 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.featureFlagBottomSheet.EventFeatureFlagBottomSheetViewModel", provider22 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.search.EventSearchViewModel", provider23 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.activity.EventViewModel", provider24 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.fcm.FcmLogsTestViewModel", provider25 as Provider<ViewModel>)
                .put("com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterViewModel", provider26 as Provider<ViewModel>)
                .put("com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel", provider27 as Provider<ViewModel>)
                .put("com.prilavel.lorsano.ui.counter.LorsaNoCounterViewModel", provider28 as Provider<ViewModel>)
                .put("com.prilavel.lorsano.ui.main.LorsaNoMainViewModel", provider29 as Provider<ViewModel>)
                .put("com.prilavel.wizard.ui.gps.LocationSetViewModel", provider30 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.log.LogInfoTestViewModel", provider31 as Provider<ViewModel>)
                .put("com.prilavel.countdowntimer.ui.list.MainCountDownTimerViewModel", provider32 as Provider<ViewModel>)
                .put("com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanViewModel", provider33 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.main.MainTestViewModel", provider34 as Provider<ViewModel>)
                .put("com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDateViewModel", provider35 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.list.MonthEventsViewModel", provider36 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.list.MonthlyEventListViewModel", provider37 as Provider<ViewModel>)
                .put("com.prilavel.theme.ui.mytheme.MyThemeListViewModel", provider38 as Provider<ViewModel>)
                .put("com.prilavel.myToday.ui.activity.MyTodayActivityViewModel", provider39 as Provider<ViewModel>)
                .put("com.prilavel.myToday.ui.fragment.MyTodayFragmentViewModel", provider40 as Provider<ViewModel>)
                .put("com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketViewModel", provider41 as Provider<ViewModel>)
                .put("com.prilavel.news.ui.setting.NewsSettingViewModel", provider42 as Provider<ViewModel>)
                .put("com.prilavel.notificationconfiguraton.ui.NotificationConfigurationViewModel", provider43 as Provider<ViewModel>)
                .put("com.prilavel.salnamaoccasion.ui.occasion.OccasionListViewModel", provider44 as Provider<ViewModel>)
                .put("com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel", provider45 as Provider<ViewModel>)
                .put("com.prilavel.media.player.ui.player.PlayerViewModel", provider46 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.powersaving.PowerSavingInfoTestViewModel", provider48 as Provider<ViewModel>)
                .put("com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel", provider49 as Provider<ViewModel>)
                .put("com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel", provider50 as Provider<ViewModel>)
                .put("unnamed.PrayTimeViewModel", provider51 as Provider<ViewModel>)
                .put("com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel", provider52 as Provider<ViewModel>)
                .put("com.prilavel.account.ui.profile.ProfileFragmentViewModel", provider53 as Provider<ViewModel>)
                .put("com.prilavel.account.ui.switchprofile.ProfileSelectionBottomSheetViewModel", provider54 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.profile.ProfileTestViewModel", provider55 as Provider<ViewModel>)
                .put("com.prilavel.payment.charity.ui.provinces.ProvinceListViewModel", provider56 as Provider<ViewModel>)
                .put("com.prilavel.qibla.ui.activity.QiblaFinderViewModel", provider57 as Provider<ViewModel>)
                .put("com.prilavel.qibla.ui.map.QiblaMapViewModel", provider58 as Provider<ViewModel>)
                .put("com.prilavel.qibla.ui.sensor.QiblaSensorViewModel", provider59 as Provider<ViewModel>)
                .put("com.prilavel.rakatshomar.ui.RakatViewModel", provider60 as Provider<ViewModel>)
                .put("com.prilavel.payment.repeat.ui.RecentPaymentViewModel", provider61 as Provider<ViewModel>)
                .put("com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsViewModel", provider62 as Provider<ViewModel>)
                .put("com.prilavel.reminderNote.ui.main.ReminderNoteViewModel", provider63 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.remoteconfig.RemoteConfigTestViewModel", provider64 as Provider<ViewModel>)
                .put("com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantViewModel", provider65 as Provider<ViewModel>)
                .put("com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListViewModel", provider66 as Provider<ViewModel>)
                .put("com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivityViewModel", provider67 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.evnotro.EvnotroTestViewModel", provider68 as Provider<ViewModel>)
                .put("com.prilavel.search.ui.activity.SearchActivityViewModel", provider69 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.search.SearchTestViewModel", provider70 as Provider<ViewModel>)
                .put("com.prilavel.search.ui.search.SearchViewModel", provider71 as Provider<ViewModel>)
                .put("com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel", provider72 as Provider<ViewModel>)
                .put("com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetViewModel", provider73 as Provider<ViewModel>)
                .put("com.prilavel.lorsano.ui.shareGift.ShareLorsaNoViewModel", provider74 as Provider<ViewModel>)
                .put("com.prilavel.test.ui.smartads.SmartAdsTestViewModel", provider75 as Provider<ViewModel>)
                .put("com.prilavel.splash.ui.SplashViewModel", provider76 as Provider<ViewModel>)
                .put("com.prilavel.ticket.ui.ticket_chat_screen.TicketChatViewModel", provider77 as Provider<ViewModel>)
                .put("com.prilavel.ticket.ui.tickets_list_screen.TicketsListViewModel", provider78 as Provider<ViewModel>)
                .put("unnamed.PracticeViewModel", provider79 as Provider<ViewModel>)
                .put("com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileViewModel", provider80 as Provider<ViewModel>)
                .put("com.prilavel.login.ui.verification.VerificationViewModel", provider81 as Provider<ViewModel>)
                .put("com.prilavel.weather.ui.main.WeatherActivityViewModel", provider82 as Provider<ViewModel>)
                .put("com.prilavel.weather.ui.webview.WeatherConditionViewModel", provider83 as Provider<ViewModel>)
                .put("com.prilavel.wizard.ui.azan.WizardAzanViewModel", provider84 as Provider<ViewModel>)
                .put("com.prilavel.wizard.ui.gps.WizardGpsViewModel", provider85 as Provider<ViewModel>)
                .put("com.prilavel.wizard.ui.main.WizardMainViewModel", provider86 as Provider<ViewModel>)
                .put("com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionViewModel", provider87 as Provider<ViewModel>)
                .put("com.prilavel.wizard.ui.permission.WizardPermissionViewModel", provider88 as Provider<ViewModel>)
                .put("com.prilavel.wizard.ui.profile.WizardProfileViewModel", provider89 as Provider<ViewModel>)
                .put("com.prilavel.wizard.ui.datetime.WizardTimeViewModel", provider90 as Provider<ViewModel>)
                .buildOrThrow()
        )

    /** No view model here is built with assisted injection. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Every call builds a new AdhanScheduler and a new AppDatabaseHelper; nothing is reused
     * between calls. The scheduler's fields are assigned after its constructor runs, so the
     * constructor itself cannot rely on them. The cast throws ClassCastException if
     * settingsProvider yields anything other than AppSettings.
     */
    fun adhanReportRepository(): AdhanScheduler {
        val context = this.singletonComponent.contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        val adhanScheduler: AdhanScheduler = AdhanScheduler(context)
        adhanScheduler.timeSource = CalendarUtils()
        adhanScheduler.prayerSource = this.singletonComponent.settingsProvider.get() as AppSettings
        adhanScheduler.locationSource = DbHelper()
        adhanScheduler.settingsDb = AppDatabaseHelper(15)
        return adhanScheduler
    }

    /**
     * A new DayCounterManager is returned on every call, so each caller gets its own instance.
     */
    fun countDownTimerRepository(): DayCounterManager {
        val context = this.singletonComponent.contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        return DayCounterManager(context)
    }

    /**
     * Every call returns a separate LorsaNoRepository with its own AppDatabaseHelper. Callers
     * that need one shared repository must keep the result instead of calling this again.
     */
    fun lorsaNoRepository(): LorsaNoRepository {
        val egConfig: LorsaNoRepository = LorsaNoRepository()
        egConfig.preferences = this.singletonComponent.settingsProvider.get() as AppSettings
        egConfig.database = AppDatabaseHelper(2)
        return egConfig
    }

    fun playerRepository(): PlayerRepository {
        val context = this.singletonComponent.contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        return PlayerRepository(context,
            this.singletonComponent.settingsProvider.get() as AppSettings)
    }

    /**
     * The context is read three times from the same contextModule, and each read gets its own
     * checkNotNullFromProvides call before use. The permission manager and alarm manager built here are new for each
     * call.
     */
    fun adhanPowerSavingRepository(): AdhanPowerSavingRepository {
        val context = this.singletonComponent.contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        val permissionContext = this.singletonComponent.contextModule.context
        Preconditions.checkNotNullFromProvides(permissionContext)
        val permissionManager = PermissionManager(permissionContext)
        TimeZone.getDefault()
        TimeZone.getDefault()
        val alarmContext = this.singletonComponent.contextModule.context
        Preconditions.checkNotNullFromProvides(alarmContext)
        val adhanAlarmManager = AdhanAlarmManager(alarmContext)
        return AdhanPowerSavingRepository(
            context,
            permissionManager,
            adhanAlarmManager
        )
    }

    /**
     * A fresh CurrentUserIdProvider is created for every AlarmStore built here.
     */
    fun prayTimeRepository(): AlarmStore {
        val context = this.singletonComponent.contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        return AlarmStore(
            context,
            CurrentUserIdProvider()
        )
    }

    fun occasionRepository(): OccasionRepository {
        val context = this.singletonComponent.contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        val occasionRepository = OccasionRepository(context)
        Preconditions.checkNotNullFromProvides(this.singletonComponent.contextModule.context)
        TimeZone.getDefault()
        TimeZone.getDefault()
        return occasionRepository
    }

    companion object {
        @JvmStatic
        fun addEventMemberUseCase(viewModelComponent: ViewModelComponentImpl): ExecuteCachedRequest {
            // localeProvider must yield an EventRepository2; otherwise the cast throws
            // ClassCastException. Other use cases below cast eventRepositoryProvider to EventRepository
            // instead, and swapping the two providers fails at this cast.
            return ExecuteCachedRequest(viewModelComponent.singletonComponent.localeProvider.get() as EventRepository2)
        }

        @JvmStatic
        fun addParticipantsUseCase(viewModelComponent: ViewModelComponentImpl): AddEventParticipantsUseCase {
            // eventRepositoryProvider must yield an EventRepository, the type distinct from the
            // EventRepository2 that localeProvider supplies.
            return AddEventParticipantsUseCase(viewModelComponent.singletonComponent.eventRepositoryProvider.get() as EventRepository)
        }

        @JvmStatic
        fun saveEventUseCase(viewModelComponent: ViewModelComponentImpl): AddEventUseCase {
            // The AccountRepository2 passed here is constructed fresh on each call.
            return AddEventUseCase(
                viewModelComponent.singletonComponent.eventRepositoryProvider.get() as EventRepository,
                AccountRepository2()
            )
        }

        @JvmStatic
        fun alarmPermissionHelper(viewModelComponent: ViewModelComponentImpl): AlarmPermissionManager {
            val context = viewModelComponent.singletonComponent.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            return AlarmPermissionManager(context)
        }

        @JvmStatic
        fun backupUseCase(viewModelComponent: ViewModelComponentImpl): BackupStateFetcher {
            // Backup and restore fetchers each call createLocationRepository separately, so they
            // do not share one instance through this factory.
            return BackupStateFetcher(viewModelComponent.singletonComponent.createLocationRepository())
        }

        @JvmStatic
        fun editEventMemberUseCase(viewModelComponent: ViewModelComponentImpl): DeleteEventUseCase {
            return DeleteEventUseCase(viewModelComponent.singletonComponent.localeProvider.get() as EventRepository2)
        }

        @JvmStatic
        fun restoreUseCase(viewModelComponent: ViewModelComponentImpl): RestoreStateFetcher {
            return RestoreStateFetcher(viewModelComponent.singletonComponent.createLocationRepository())
        }

        @JvmStatic
        fun removeEventMemberUseCase(viewModelComponent: ViewModelComponentImpl): ObserveEventContactsUseCase {
            return ObserveEventContactsUseCase(viewModelComponent.singletonComponent.localeProvider.get() as EventRepository2)
        }

        @JvmStatic
        fun eventMemberContactsUseCase(viewModelComponent: ViewModelComponentImpl): SyncUseCase {
            return SyncUseCase(viewModelComponent.singletonComponent.localeProvider.get() as EventRepository2)
        }

        @JvmStatic
        fun accountStatusUseCase(viewModelComponent: ViewModelComponentImpl): ProfileLoader {
            return ProfileLoader(AccountRepository2())
        }

        @JvmStatic
        fun stepGoalProvider(viewModelComponent: ViewModelComponentImpl): FenceChecker {
            val context = viewModelComponent.singletonComponent.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val trackerContext = viewModelComponent.singletonComponent.contextModule.context
            Preconditions.checkNotNullFromProvides(trackerContext)
            // FenceChecker and its LocationTracker are each given their own read of the context.
            return FenceChecker(context,
                LocationTracker(trackerContext))
        }

        /**
         * Each injection hands the view model a DayCounterManager built just for it by
         * countDownTimerRepository.
         */
        @JvmStatic
        fun injectAddEditCountDownTimer(
            viewModelComponent: ViewModelComponentImpl,
            addEditCountDownTimerViewModel: AddEditCountDownTimerViewModel
        ) {
            ViewModelInjector.injectRepository(
                addEditCountDownTimerViewModel,
                viewModelComponent.countDownTimerRepository()
            )
        }

        /**
         * The ResetController is completed, with notifications and deleteAllRecentSearchUseCase
         * both set, before it is assigned to the view model. Because of that order, the view model
         * never holds a controller with those fields unset.
         */
        @JvmStatic
        fun injectBackupRestore(
            viewModelComponent: ViewModelComponentImpl,
            backupRestoreViewModel: BackupRestoreViewModel
        ) {
            val context = viewModelComponent.singletonComponent.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val resetController: ResetController =
                ResetController(context)
            val rendererContext = viewModelComponent.singletonComponent.contextModule.context
            Preconditions.checkNotNullFromProvides(rendererContext)
            resetController.notifications = LorsaNoImageRenderer(rendererContext)
            // The recent-searches store comes from AppComponent's static provider, not from any
            // provider field held by this factory.
            val recentSearchesStore = AppComponent.provideRecentSearchesStore(viewModelComponent.singletonComponent)
            resetController.deleteAllRecentSearchUseCase = RefreshUseCase(recentSearchesStore)
            backupRestoreViewModel.resetRestorePref = resetController
        }

        @JvmStatic
        fun injectCharityMain(
            viewModelComponent: ViewModelComponentImpl,
            charityMainViewModel: CharityMainViewModel
        ) {
            CharityMainViewModelInjector.injectRepository(
                charityMainViewModel,
                CharityUrls()
            )
        }

        @JvmStatic
        fun accountInfoUseCase(viewModelComponent: ViewModelComponentImpl): ProfileRepositoryHolder {
            return ProfileRepositoryHolder(AccountRepository2())
        }

        @JvmStatic
        fun paymentInputValidator(viewModelComponent: ViewModelComponentImpl): PaymentInputValidator {
            val context = viewModelComponent.singletonComponent.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            return PaymentInputValidator(context)
        }

        @JvmStatic
        fun selviMexShareUseCase(viewModelComponent: ViewModelComponentImpl): PowerSavingLogSender {
            val context = viewModelComponent.singletonComponent.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            return PowerSavingLogSender(context)
        }

        @JvmStatic
        fun batterySettingsChecker(viewModelComponent: ViewModelComponentImpl): PowerSavingGuideProvider {
            val context = viewModelComponent.singletonComponent.contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            return PowerSavingGuideProvider(context)
        }

        /**
         * This call builds a new AdhanPowerSavingRepository and a new AdhanScheduler, together
         * with everything each of them creates. The checker therefore shares no instance with
         * other callers of those two functions.
         */
        @JvmStatic
        fun adhanIssueChecker(viewModelComponent: ViewModelComponentImpl): AdhanPermissionChecker {
            return AdhanPermissionChecker(
                viewModelComponent.adhanPowerSavingRepository(),
                CalendarUtils(),
                viewModelComponent.adhanReportRepository()
            )
        }

        @JvmStatic
        fun sessionUseCase(viewModelComponent: ViewModelComponentImpl): AccountProfileUpdater {
            // Two separate ProfileStore instances are created here: one goes to
            // AccountProfileUpdater and the other to ProfileSyncer. They are distinct objects, not
            // one shared store.
            return AccountProfileUpdater(
                AccountRepository2(),
                ProfileStore(),
                ProfileSyncer(
                    ProfileStore(),
                    AppConfigWorker(AppConfigDao()),
                    ConfigRepository(5),
                    ProfileConverter()
                )
            )
        }

        /**
         * lorsaNoRepository is called twice below. As a result, the log sender and the web service
         * each receive a different LorsaNoRepository instance, not the same one.
         */
        @JvmStatic
        fun stepCounterLogSender(viewModelComponent: ViewModelComponentImpl): StepCounterLogSender {
            val contextModule = viewModelComponent.singletonComponent.contextModule
            val context = contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val stepCounterLogSender: StepCounterLogSender =
                StepCounterLogSender(context)
            stepCounterLogSender.lorsaNoRepository = viewModelComponent.lorsaNoRepository()
            val serviceContext = contextModule.context
            Preconditions.checkNotNullFromProvides(serviceContext)
            val service = StepCounterSendLogWebService(serviceContext)
            // The service is bound to its repository before it is stored on the log sender, so the
            // sender never holds an unbound service.
            StepCounterWebServiceBinder.bindLorsaNoRepository(
                service,
                viewModelComponent.lorsaNoRepository()
            )
            stepCounterLogSender.logWebService = service
            return stepCounterLogSender
        }

        /**
         * The collector and the alarm log repository are created new for each SupportLogSender.
         */
        @JvmStatic
        fun selviMexDetailsUseCase(viewModelComponent: ViewModelComponentImpl): SupportLogSender {
            val contextModule = viewModelComponent.singletonComponent.contextModule
            val context = contextModule.context
            Preconditions.checkNotNullFromProvides(context)
            val selviMexCollector = SelviMexCollector()
            val repositoryContext = contextModule.context
            Preconditions.checkNotNullFromProvides(repositoryContext)

            return SupportLogSender(
                context,
                selviMexCollector,
                AlarmLogRepository(repositoryContext)
            )
        }

        @JvmStatic
        fun eventMembersUseCase(viewModelComponent: ViewModelComponentImpl): MarkUpdatedUseCase {
            // MarkUpdatedUseCase and TriggerSyncUseCase read from localeProvider, while the
            // participant and timed-fetch use cases read from eventRepositoryProvider. Each cast must match
            // the provider it is applied to.
            return MarkUpdatedUseCase(viewModelComponent.singletonComponent.localeProvider.get() as EventRepository2)
        }

        @JvmStatic
        fun participantSearchUseCase(viewModelComponent: ViewModelComponentImpl): UpdateEventParticipantsUseCase {
            return UpdateEventParticipantsUseCase(viewModelComponent.singletonComponent.eventRepositoryProvider.get() as EventRepository)
        }

        @JvmStatic
        internal fun eventReminderUseCase(viewModelComponent: ViewModelComponentImpl): TimedFetchUseCase {
            return TimedFetchUseCase(viewModelComponent.singletonComponent.eventRepositoryProvider.get() as EventRepository)
        }

        @JvmStatic
        fun eventValidationUseCase(viewModelComponent: ViewModelComponentImpl): TriggerSyncUseCase {
            return TriggerSyncUseCase(viewModelComponent.singletonComponent.localeProvider.get() as EventRepository2)
        }
    }
}
