package app.di4;

import android.content.Context;

import accountprofile.ProfileCallback;
import app.events.add.AddEventTag;
import addmember.AddMemberMarker;
import cyvator.CyvaTorMarker;
import adhanreport.CyvaTorMarker2;
import app.alarm.permission.AlarmPermissionManager;
import alarmsetting.AlarmSettingMarker;
import alarmui.AlarmUiMarker;
import appinfo.AppInfoMarker;
import azansetting.AzanMarker;
import backup.BackupStateMarker;
import binding.BindingMarker;
import bottomsheet.BottomSheetMarker;
import cardlink.CardLinkMarker;
import com.prilavel.aghsat.ui.fragment.ObledexFragmentComponent;
import com.prilavel.base.ui.structure.BaseFragmentInjector;
import com.prilavel.calendar.ui.view.CalendarComponentHolder;
import com.prilavel.calendar.ui.view.CalendarComponentType;
import com.prilavel.city.ui.fragment.CityFragmentInjector;
import com.prilavel.city.ui.fragment.ShowCitysComponent;
import com.prilavel.countdowntimer.ui.addedit.AddEditTimerInjector;
import com.prilavel.countdowntimer.ui.bottomsheet.SheetComponent;
import com.prilavel.events.presentation.ui.evenLoginRequirment.EventLoginRequirementListener;
import com.prilavel.events.presentation.ui.list.MonthEventsCallback2;
import com.prilavel.events.presentation.ui.list.MonthlyEventListCallback;
import com.prilavel.events.presentation.ui.search.EventSearchComponent;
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
import com.prilavel.payment.charity.ui.purposes.CharityPurposesInjector;
import com.prilavel.payment.charity.ui.tag.CharityTagFragmentComponent;
import com.prilavel.payment.internetpacks.ui.main.MainInternetComponent;
import com.prilavel.payment.internetpacks.ui.packlist.PackListComponent;
import com.prilavel.payment.repeat.ui.RecentPaymentFragmentComponent;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetComponent;
import com.prilavel.practicaltools.view.PracticalToolsInjector;
import com.prilavel.practicaltools.view.ToolsMarker;
import com.prilavel.reminderNote.ui.reminder.list.ReminderListCallback;
import com.prilavel.salnamaoccasion.ui.occasion.OccasionListInjector;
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
import coroutines.CoroutineMarker;
import coroutines.CoroutineMarker2;
import app.notification.settings.DateNotificationListener;
import deleteevent.DeleteEventMarker;
import deleteevent.DeleteEventMarker2;
import deleteevent.DeleteEventMarker3;
import di.DiMarker;
import eventdetail.EventDetailMarker;
import app.events2.EventSmsHandler;
import eventviewmodel.EventViewModelMarker;
import fcmtest.FcmMarker2;
import fragments.FragmentMarker;
import clicklistener.FullScreenAlertPermissionUtil;
import generated.GeneratedComponent;
import giftcounter.LorsaNo2Marker;
import giftdestination.GiftDestinationMarker;
import giftshare.ShareMarker;
import giftstepui.LorsaNoUiMarker;
import gps.GpsMarker;
import gps.GpsMarker2;
import inject.DoubleCheck;
import inject.Provider;
import inject.SingleCheck;
import app.ui.text.KeyboardManager;
import liveshow.LiveShowMarker;
import logs.LogsMarker;
import mediaui.MediaMarker;
import news.NewsListMarker;
import news.NewsMarker;
import note.NoteUiMarker;
import notes.NotesUiMarker;
import options.OptionMarker;
import participant.ParticipantMarker;
import participants.ParticipantsMarker;
import paymentlog.PaymentLogMarker;
import permissionsheet.PermissionSheetMarker;
import permissionsheet.PermissionSheetMarker2;
import permissionsheet.PermissionSheetMarker3;
import player.PlayerMarker;
import powersavingui.PowerSavingMarker;
import prayersetting.PrayerSettingMarker;
import privacy.PrivacyCallback;
import profileui.ProfileMarker;
import province.ProvinceMarker;
import app.radio.RadioComponent;
import reminder.ReminderMarker;
import remindersheet.ReminderSheetMarker;
import reminderui.ReminderUiMarker;
import reminderviewmodel.ReminderViewModelMarker;
import salnamatest.EvnotroTestMarker;
import screens.UiMarker;
import searchtest.SearchTestMarker;
import settingentry.SettingEntryMarker;
import smartadstest.SmartAdsTestMarker;
import soundselect.SoundSelectMarker;
import state.StateMarker;
import tabs.TabsMarker;
import tests.TestMarker;
import textwatch.TextWatchMarker;
import theme.categorylist.binding.ThemeCategoryComponent;
import themelist.ThemeListMarker;
import app.ticket.chat.TicketChatObserverContract;
import tickets.TicketsMarker;
import timer.CountdownMarker;
import tokenerror.TokenErrorMarker;
import updatesheet.UpdateSheetMarker;
import verification.VerificationMarker;
import viewmodel.ViewModelMarker2;
import viewmodel2.ViewModel2Marker;
import viewmodeltest.ViewModelMarker;
import weather.WeatherMarker;
import webview.WebViewStateMarker;
import wizardbase.WizardBaseMarker;
import wizardpermission.WizardPermissionMarker;

/**
 * Fragment-scoped component built on an ActivityComponent. Its helper methods each return a new
 * object made from the app component's module context, not from the activity.
 */
public final class FragmentComponent implements ProfileMarker, ProfileCallback, OptionMarker, ObledexFragmentComponent, BackupStateMarker, StateMarker, BaseFragmentInjector, CalendarComponentType, CalendarComponentHolder, CityFragmentInjector, ShowCitysComponent, AddEditTimerInjector, SheetComponent, CountdownMarker, AddEventTag, ParticipantMarker, AddMemberMarker, BottomSheetMarker, EventDetailMarker, DeleteEventMarker, DeleteEventMarker2, DeleteEventMarker3, EventLoginRequirementListener, BindingMarker, MonthEventsCallback2, MonthlyEventListCallback, ParticipantsMarker, EventSearchComponent, GeneratedFragmentComponent, GiftDestinationMarker, LorsaNoUiMarker, LorsaNo2Marker, ShareMarker, LorsaNoMainComponent, ShareGiftComponent, IslamicToolsFragmentComponent, VerificationMarker, LiveShowMarker, MediaMarker, PlayerMarker, RadioTvCallbacks, RadioComponent, VideoUiListener, VideoUiCallback, MyTodayFragmentComponent, NewsMarker, NewsListMarker, NewsSettingComponent, FavoriteListComponent, InquiryFragmentComponent, BillMainComponent, ChargeFragmentComponent, CharityDetailComponent, CharityListEntryPoint, CharityMainComponent, CharityPaymentComponent, ProvinceMarker, CharityPurposesInjector, TextWatchMarker, CharityTagFragmentComponent, MainInternetComponent, PackListComponent, PaymentLogMarker, CardLinkMarker, RecentPaymentFragmentComponent, PermissionSheetMarker, PermissionSheetMarker2, PermissionSheetMarker3, CyvaTorMarker, CyvaTorMarker2, PermissionBottomSheetComponent, PowerSavingMarker, PracticalToolsInjector, ToolsMarker, UiMarker, EventViewModelMarker, ReminderMarker, ReminderViewModelMarker, NoteUiMarker, NotesUiMarker, ReminderUiMarker, ReminderListCallback, ReminderSheetMarker, OccasionListInjector, EvnotroFragmentComponent, SearchMarker, CoroutineMarker2, CoroutineMarker, AlarmSettingMarker, AzanMarker, FragmentMarker, CityAndTimeComponent, SettingEntryMarker, AlarmUiMarker, GeneratedComponent, DateNotificationListener, PrayerSettingMarker, PrivacyCallback, SoundSelectMarker, TabsMarker, VideoComponent, AppInfoMarker, DayLightTestComponent, FcmMarker2, ViewModelMarker, LogsMarker, TestMarker, PowerSavingInfoTestComponent, ViewModel2Marker, RemoteConfigTestComponent, EvnotroTestMarker, SearchTestMarker, SmartAdsTestMarker, TokenErrorMarker, ThemeCategoryComponent, ThemeDetailEvent, ThemeListMarker, TicketChatObserverContract, TicketsMarker, UpdateSheetMarker, WeatherMarker, WebViewStateMarker, WizardAzanComponent, WizardTimeListener, GpsMarker, GpsMarker2, WizardBaseMarker, WizardPermissionMarker, WizardProfileComponent, ViewModelMarker2, DiMarker {
    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    public final Provider providerC;

    public final Provider providerD;

    public final Provider providerE;

    public FragmentComponent(

            AppComponent appComponentParam,

            SingletonComponent singletonComponent,

            ActivityComponent activityComponentParam) {

        this.appComponent = appComponentParam;

        // Both fields are assigned before the providers are created, because each
        // SwitchingProvider receives this component while it is still being constructed.
        this.activityComponent = activityComponentParam;


        // Load the lazy dependencies....
        this.providerC = DoubleCheck.of(new SwitchingProvider(activityComponentParam, this, 0, 0));

        // C and E are wrapped in DoubleCheck and D in SingleCheck. All three receive the activity
        // component and this one and differ only in the third argument, so keep each value paired
        // with its own field.
        this.providerD = SingleCheck.of(new SwitchingProvider(activityComponentParam, this, 1, 0));

        this.providerE = DoubleCheck.of(new SwitchingProvider(activityComponentParam, this, 2, 0));
    }

    // The helpers below take the module context, so they are never handed the fragment or its
    // activity. Nothing is kept between calls.
    public final AlarmPermissionManager createStorageHelper() {
        Context context = appComponent.contextModule.context;
        com.bumptech.glide.d_2.b(context);
        return new AlarmPermissionManager(context);
    }

    public final EventSmsHandler createContextHelper() {
        Context context = appComponent.contextModule.context;
        com.bumptech.glide.d_2.b(context);
        return new EventSmsHandler(context);
    }

    public final FullScreenAlertPermissionUtil createNetworkHelper() {
        Context context = appComponent.contextModule.context;
        com.bumptech.glide.d_2.b(context);
        return new FullScreenAlertPermissionUtil(context);
    }

    public final KeyboardManager createCacheHelper() {
        Context context = appComponent.contextModule.context;
        com.bumptech.glide.d_2.b(context);
        return new KeyboardManager(context);
    }
}
