/*
 * Fills the fields of the fragments belonging to one activity. The constructor keeps the app and
 * activity components and wraps three SwitchingProvider entries in caching providers. The create
 * methods build new helpers on the application context. The inject methods assign mostly new
 * objects on each call and borrow dialogs, the activity and the view-model factory from the
 * activity component. In this class only injectPlayerFragment reads a cached provider, and the
 * backup sheet's analytics object is the other value shared across injections.
 */
package app.di4;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import app.events.add.AddEventTag;
import app.alarm.permission.AlarmPermissionManager;
import com.prilavel.calendar.ui.view.CalendarComponentHolder;
import com.prilavel.calendar.ui.view.CalendarComponentType;
import com.prilavel.city.ui.fragment.ShowCitysComponent;
import com.prilavel.countdowntimer.ui.bottomsheet.SheetComponent;
import com.prilavel.events.presentation.ui.evenLoginRequirment.EventLoginRequirementListener;
import com.prilavel.events.presentation.ui.list.MonthEventsCallback2;
import com.prilavel.events.presentation.ui.list.MonthlyEventListCallback;
import com.prilavel.lorsano.ui.addedit.GeneratedFragmentComponent;
import com.prilavel.lorsano.ui.main.LorsaNoMainComponent;
import com.prilavel.lorsano.ui.shareGift.ShareGiftComponent;
import com.prilavel.islamic.view.IslamicToolsFragmentComponent;
import com.prilavel.media.radiotv.ui.RadioTvCallbacks;
import com.prilavel.media.video.ui.VideoUiCallback;
import com.prilavel.media.video.ui.VideoUiListener;
import com.prilavel.myToday.ui.fragment.MyTodayFragmentComponent;
import com.prilavel.news.ui.setting.NewsSettingComponent;
import com.prilavel.payment.billpayment.ui.favorite.FavoriteListComponent;
import com.prilavel.payment.billpayment.ui.inquiry.InquiryFragmentComponent;
import com.prilavel.payment.billpayment.ui.main.BillMainComponent;
import com.prilavel.payment.charge.ui.ChargeFragmentComponent;
import com.prilavel.payment.charity.ui.detail.CharityDetailComponent;
import com.prilavel.payment.charity.ui.list.CharityListEntryPoint;
import com.prilavel.payment.charity.ui.main.CharityMainComponent;
import com.prilavel.payment.charity.ui.pay.CharityPaymentComponent;
import com.prilavel.payment.charity.ui.tag.CharityTagFragmentComponent;
import com.prilavel.payment.internetpacks.ui.main.MainInternetComponent;
import com.prilavel.payment.internetpacks.ui.packlist.PackListComponent;
import com.prilavel.payment.repeat.ui.RecentPaymentFragmentComponent;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetComponent;
import com.prilavel.practicaltools.view.ToolsMarker;
import com.prilavel.reminderNote.ui.reminder.list.ReminderListCallback;
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroFragmentComponent;
import com.prilavel.search.ui.search.SearchMarker;
import com.prilavel.setting.ui.fragment.city.CityAndTimeComponent;
import com.prilavel.support.ui.video.VideoComponent;
import com.prilavel.test.ui.daylight.DayLightTestComponent;
import com.prilavel.test.ui.powersaving.PowerSavingInfoTestComponent;
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestComponent;
import com.prilavel.theme.ui.detail.ThemeDetailEvent;
import com.prilavel.wizard.ui.azan.WizardAzanComponent;
import com.prilavel.wizard.ui.datetime.WizardTimeListener;
import com.prilavel.wizard.ui.profile.WizardProfileComponent;
import app.notification.settings.DateNotificationListener;
import app.events2.EventSmsHandler;
import clicklistener.FullScreenAlertPermissionUtil;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import app.ui.text.KeyboardManager;
import app.radio.RadioComponent;
import theme.categorylist.binding.ThemeCategoryComponent;
import app.ticket.chat.TicketChatObserverContract;

public final class FragmentComponent implements dagger.hilt.internal.GeneratedComponent,
        CalendarComponentType,
        CalendarComponentHolder,
        ShowCitysComponent,
        deleteevent.DeleteEventMemberBottomSheetComponent,
        SheetComponent,
        AddEventTag,
        EventLoginRequirementListener,
        MonthEventsCallback2,
        MonthlyEventListCallback,
        GeneratedFragmentComponent,
        LorsaNoMainComponent,
        ShareGiftComponent,
        IslamicToolsFragmentComponent,
        RadioTvCallbacks,
        RadioComponent,
        VideoUiListener,
        VideoUiCallback,
        MyTodayFragmentComponent,
        NewsSettingComponent,
        FavoriteListComponent,
        InquiryFragmentComponent,
        BillMainComponent,
        ChargeFragmentComponent,
        CharityDetailComponent,
        CharityListEntryPoint,
        CharityMainComponent,
        CharityPaymentComponent,
        CharityTagFragmentComponent,
        MainInternetComponent,
        PackListComponent,
        RecentPaymentFragmentComponent,
        PermissionBottomSheetComponent,
        ToolsMarker,
        ReminderListCallback,
        EvnotroFragmentComponent,
        SearchMarker,
        CityAndTimeComponent,
        DateNotificationListener,
        VideoComponent,
        DayLightTestComponent,
        PowerSavingInfoTestComponent,
        RemoteConfigTestComponent,
        ThemeCategoryComponent,
        ThemeDetailEvent,
        TicketChatObserverContract,
        WizardAzanComponent,
        WizardTimeListener,
        WizardProfileComponent,
        adhanbase.ComponentProvider,
        adhansetting.PrayTimeComponent,
        alarm.ui.ActionListener,
        alarmsetting.AlarmSettingComponent,
        app.adhan.coroutines.AdvanceSettingPrayTimeInjector,
        app.media.MediaFragmentInjector,
        app.media.liveshow.LiveShowWebViewInjector,
        app.news4.NewsListInjector,
        app.news4.ShowContentInjector,
        app.note.ui.NoteFragment_GeneratedInjector,
        app.participant.ui.AddEventParticipantComponent,
        app.privacy.callback.ManagePrivacyComponent,
        app.reminder.ui.ReminderDetailsFragmentInjector,
        app.soundselect.SelectSoundComponent,
        app.weather.base.WeatherConditionFragmentInjector,
        app.wizard.gps.SelviMexRepo,
        brimenia.FinishStepCounterFragmentBase_GeneratedInjector,
        charity.provinces.ui.ActionListener,
        com.prilavel.events.presentation.ui.search.EventSearchFragment_GeneratedInjector,
        com.prilavel.media.video.ui.FavoriteVideoFragmentComponent,
        fragmentinjector.AddReminderFragmentInjector,
        injection.AdhanLogRepo,
        injection.RemoveEventParticipantsFragment_GeneratedInjector,
        app.lorsano.share.LorsaNoBottomSheetInjector,
        lorsano.ui.LorsaNoCounterFragmentInjector,
        paymentlog.ui.ActionListener,
        reminder.EventColor,
        support.ui.tabs.MainSupportFragmentInjector,
        unnamed.AudioFragmentInjector,
        app.login.verification.VerificationBottomSheetFragment_GeneratedInjector,
        com.prilavel.backup.ui.bottomsheet.AutoBackupTimePeriodBottomSheetFragment_GeneratedInjector,
        com.prilavel.base.ui.structure.BaseFragment_GeneratedInjector,
        com.prilavel.events.presentation.ui.evenLoginRequirment.EventLoginRequirementFragment_GeneratedInjector,
        com.prilavel.reminderNote.ui.main.ReminderNoteFragment_GeneratedInjector,
        com.prilavel.reminderNote.ui.reminder.list.ReminderListFragment_GeneratedInjector,
        com.prilavel.reminderNote.ui.note.list.NoteListFragment_GeneratedInjector,
        com.prilavel.media.radiotv.ui.TabFragment_GeneratedInjector,
        com.prilavel.media.player.ui.player.PlayerFragment_GeneratedInjector,
        com.prilavel.events.presentation.ui.list.MonthlyEventListFragment_GeneratedInjector,
        com.prilavel.events.presentation.ui.list.MonthEventsFragment_GeneratedInjector,
        com.prilavel.events.presentation.ui.details.EventDetailFragment_GeneratedInjector,
        com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment_GeneratedInjector,
        com.prilavel.webview.ui.webview.GeneralWebViewFragment_GeneratedInjector,
        com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment_GeneratedInjector,
        com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment_GeneratedInjector,
        com.prilavel.qibla.ui.map.QiblaMapFragment_GeneratedInjector,
        com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment_GeneratedInjector,
        unnamed.AppFragmentComponent,
        app.hilt.BottomSheetComponent,
        app.wizard.gps.ProfileFormComponent2,
        bottomsheet.AddUpdateEventMemberBottomSheetComponent,
        deleteevent.EventParticipantMessageBottomSheetComponent,
        deleteevent.DeleteEventBottomSheetComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent {
    // Supplies the context module for every create method and the settings provider for the Qibla
    // map fragment.
    public final AppComponent appComponent;

    // Source of the error, info, success and warning dialogs, the activity and the view-model
    // factory; each call to its creators makes a new object.
    public final ActivityComponent activityComponent;

    public final Provider manageNavigationAndHeaderFactoryProvider;

    public final Provider audioManagerProvider;

    public final Provider providerE;

    // Constructing this component builds no fragment-level object: the DoubleCheck and SingleCheck
    // wrappers only reach the SwitchingProvider on their first get().
    public FragmentComponent(

            AppComponent appComponentParam,

            SingletonComponent singletonComponent,

            ActivityComponent activityComponentParam) {

        this.appComponent = appComponentParam;

        this.activityComponent = activityComponentParam;


        // The fragment-level table of SwitchingProvider (variant 0): id 0 is the navigation-and-header
        // factory that the calendar fragments' Hilt bases read.
        this.manageNavigationAndHeaderFactoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentParam, null, 0, 0));

        // The factory and E are wrapped in DoubleCheck and the audio service in SingleCheck; the
        // three differ only in the id, so keep each value paired with its own field. The audio
        // service (id 1) is what the player fragment's Hilt base injects.
        this.audioManagerProvider = SingleCheck.provider(new SwitchingProvider(appComponentParam, null, 1, 0));

        this.providerE = DoubleCheck.provider(new SwitchingProvider(appComponentParam, null, 2, 0));
    }

    // A new AlarmPermissionManager on the application context per call; the context check throws
    // NullPointerException before construction if the module yields null.
    public final AlarmPermissionManager createStorageHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new AlarmPermissionManager(context);
    }

    // An EventSmsHandler on the application context; injectEventDetailFragment calls this, so each
    // detail fragment gets its own handler.
    public final EventSmsHandler createContextHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new EventSmsHandler(context);
    }

    // A FullScreenAlertPermissionUtil on the application context, created anew on each call.
    public final FullScreenAlertPermissionUtil createNetworkHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new FullScreenAlertPermissionUtil(context);
    }

    // A KeyboardManager on the application context; the reminder-note and reminder-list fragments
    // each call this, so they never share a manager.
    public final KeyboardManager createCacheHelper() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new KeyboardManager(context);
    }

    /** A fragment's view models come from its activity's factory (Hilt's FragmentEntryPoint). */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Because this goes through the activity component, each call builds a new key map and a
        // new view-model builder there.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectEventLoginRequirementFragment(
            com.prilavel.events.presentation.ui.evenLoginRequirment.EventLoginRequirementFragment fragment) {
        // Needs nothing from any component: the tutorial pager adapter is built with no
        // constructor arguments.
        fragment.featureTutorialPagerAdapter =
                new com.prilavel.events.presentation.ui.evenLoginRequirment.adapter.EventTutorialPagerAdapter();
    }

    @Override
    public final void injectReminderNoteFragment(com.prilavel.reminderNote.ui.main.ReminderNoteFragment fragment) {
        fragment.setKeyBoardManager(createCacheHelper());
    }

    @Override
    public final void injectReminderListFragment(com.prilavel.reminderNote.ui.reminder.list.ReminderListFragment fragment) {
        // The list fragment gets a keyboard manager, like the note screen, plus a new
        // ToolbarBuilder.
        fragment.setKeyBoardManager(createCacheHelper());
        fragment.setBuilder(new app.ui.widget.ToolbarBuilder());
    }

    @Override
    public final void injectNoteListFragment(com.prilavel.reminderNote.ui.note.list.NoteListFragment fragment) {
        fragment.setBuilder(new app.ui.widget.ToolbarBuilder());
    }

    /** The radio and TV programme page injects nothing. */
    @Override
    public final void injectTabFragment(com.prilavel.media.radiotv.ui.TabFragment fragment) {
    }

    @Override
    public final void injectPlayerFragment(com.prilavel.media.player.ui.player.PlayerFragment fragment) {
        // SingleCheck caches the first value, so every player fragment injected through this
        // fragment component gets the same AudioManager. The cast throws ClassCastException if the
        // provider ever yields another type.
        fragment.setAudioManager((android.media.AudioManager) audioManagerProvider.get());
    }

    @Override
    public final void injectMonthlyEventListFragment(
            com.prilavel.events.presentation.ui.list.MonthlyEventListFragment fragment) {
        // A new ToolbarBuilder and a new FirebaseLogger on each injection, unlike the backup sheet
        // below, which receives a shared analytics object.
        fragment.setBuilder(new app.ui.widget.ToolbarBuilder());
        fragment.setFirebaseLogger(new eventlog.FirebaseLogger());
    }

    @Override
    public final void injectMonthEventsFragment(com.prilavel.events.presentation.ui.list.MonthEventsFragment fragment) {
        // The error dialog is built on the activity, not on the application context.
        fragment.setErrorDialog(activityComponent.createDialogHelper());
    }

    @Override
    public final void injectEventDetailFragment(com.prilavel.events.presentation.ui.details.EventDetailFragment fragment) {
        // Three separate new objects: the SMS handler, a toolbar builder and an error dialog from
        // the activity component.
        fragment.setEventSmsHandler(createContextHelper());
        fragment.setBuilder(new app.ui.widget.ToolbarBuilder());
        fragment.setErrorDialog(activityComponent.createDialogHelper());
    }

    @Override
    public final void injectAddEventMemberFragment(com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment fragment) {
        // The contact list adapter and the toolbar builder are both new for each injected
        // fragment.
        fragment.setRecyclerAdapter(new com.prilavel.events.presentation.ui.addMember.adapter.EventContactListAdapter());
        fragment.setBuilder(new app.ui.widget.ToolbarBuilder());
    }

    @Override
    public final void injectGeneralWebViewFragment(com.prilavel.webview.ui.webview.GeneralWebViewFragment fragment) {
        fragment.setBuilder(new app.ui.widget.ToolbarBuilder());
    }

    @Override
    public final void injectAutoBackupTimePeriodBottomSheetFragment(
            com.prilavel.backup.ui.bottomsheet.AutoBackupTimePeriodBottomSheetFragment fragment) {
        fragment.setDateTimeUtil(new app.calendar2.CalendarUtils());
        // BackupAnalytics.INSTANCE is one shared object, so every injected sheet logs through the
        // same instance, while the CalendarUtils above is new each time.
        fragment.setFirebaseLogger(backup.BackupAnalytics.INSTANCE);
    }

    @Override
    public final void injectCyvaTorReportFragment(com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment fragment) {
        // The three dialogs come from three different creators: an InfoDialog, an ErrorDialog, and
        // an InfoDialog2 as the success dialog, each a new object.
        fragment.setBuilder(new app.ui.widget.ToolbarBuilder());
        fragment.setInfoDialog(activityComponent.createActivityHelper());
        fragment.setErrorDialog(activityComponent.createDialogHelper());
        fragment.setSuccessDialog(activityComponent.createListHelper());
    }

    @Override
    public final void injectCyvaTorDetailFragment(com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment fragment) {
        // createActivityHelper is called twice, giving the fragment two separate InfoDialogs for
        // its two info cases.
        fragment.setLogSentTodayInfoDialog(activityComponent.createActivityHelper());
        fragment.setSendConfirmationInfoDialog(activityComponent.createActivityHelper());
        fragment.setLogForSupportSentSuccessDialog(activityComponent.createListHelper());
        fragment.setLogForSupportSentErrorDialog(activityComponent.createDialogHelper());
        // The report adapter is built on the activity itself and a new CalendarUtils, not on the
        // application context.
        fragment.setReportAdapter(new com.prilavel.powersaving.ui.logsreport.adapter.CyvaTorReportAdapter(
                activityComponent.activity, new app.calendar2.CalendarUtils()));
    }

    @Override
    public final void injectQiblaMapFragment(com.prilavel.qibla.ui.map.QiblaMapFragment fragment) {
        // The settings object comes from the app component's settings provider and is cast to
        // AppSettings; a provider that yields another type throws ClassCastException here.
        fragment.setPreference((app.location3.AppSettings) appComponent.getSettingsProvider().get());
    }

    @Override
    public final void injectWizardNotificationPermissionFragment(
            com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment fragment) {
        fragment.setDialog(activityComponent.createFormHelper());
    }
}
