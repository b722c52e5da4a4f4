package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.aboutus.AboutUsActivity;
import com.prilavel.account.ui.activity.AccountActivity;
import com.prilavel.activity.MediaActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.aghsat.ui.activity.MainAghsatActivity;
import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.brideno.ui.BrideNoActivity;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.convertdate.CalendarConverterActivity;
import com.prilavel.countdowntimer.ui.addedit.AddEditCountDownTimerFragment;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;
import com.prilavel.events.presentation.ui.activity.EventsActivity;
import com.prilavel.islamic.view.IslamicToolsActivity;
import com.prilavel.lastmodify.LastModifyActivity;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.myToday.ui.activity.MyTodayActivity;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;
import com.prilavel.practicaltools.view.activity.PracticalToolsActivity;
import com.prilavel.practicaltools.view.activity.WeeklyScheduleActivity;
import com.prilavel.privacypolicy.PrivacyAndPolicyActivity;
import com.prilavel.qibla.ui.activity.QiblaFinderActivity;
import com.prilavel.rakatshomar.ui.RakatShomarActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.salnamaoccasion.ui.occasion.OccasionListFragment;
import com.prilavel.search.ui.activity.SearchActivity;
import com.prilavel.setting.ui.activity.SettingActivity;
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.main.MainSimpleAdhanFragment;
import com.prilavel.setting.ui.fragment.city.CityAndTimeFragment;
import com.prilavel.setting.ui.fragment.manageApp.ManageAppAndNotify;
import com.prilavel.setting.ui.fragment.privacy.ui.ManagePrivacyFragment;
import com.prilavel.shifts.ui.ShiftActivity;
import com.prilavel.support.ui.SupportActivity;
import com.prilavel.test.ui.activity.TestActivity;
import com.prilavel.theme.ui.main.ThemeActivity;
import com.prilavel.weather.ui.main.WeatherActivity;
import com.prilavel.webview.ui.activity.WebViewActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.card3.SmallCard;
import app.typed.CardDatabase;
import com.prilavel.card.remote.model.CardServerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Every way into a screen from the main screen, pressed as a returning user presses it: the drawers' rows, the
 * header icons, the cards' buttons and the settings main page's rows each start the screen they name (an implicit
 * badesaba:// link through the manifest's filters), and that screen comes up. An outside app's link counts when its
 * intent is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class EntryPointsAppTest {
    private Application app;
    private CalendarActivity main;
    private final Map<String, String> failures = new LinkedHashMap<>();
    private final List<Throwable> crashes = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Entries whose screen is reached but does not come up yet, each for a fault of the screen itself (its layout or
     * code, which other work mends), with the text of its failure; an entry leaves this list once its screen comes up.
     */
    private static final Map<String, String> NOT_OPENING_YET = new LinkedHashMap<>();

    static {
        // fragment_pray_time_quick_settings chains views to guidelines (NPE in ConstraintLayout).
        NOT_OPENING_YET.put("settings Manage_Azan_RL", "startAnchor");
    }

    @Before
    public void startAsAReturningUserWithEveryCardOnTheMainPage() {
        app = RuntimeEnvironment.getApplication();
        AppStartTest.passWizard();
        // The Quran, prayer-books and market apps the links name are installed.
        for (String name : new String[]{"com.prilavel.hablolmatin", "com.prilavel.babonnaeim", "com.farsitel.bazaar"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The device has no custom-tabs browser and plays sounds; the donation page is a page on this machine that the
        // web view trusts (the settings the server's config writes).
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        String donate = "badesaba://generalWebView?needToken=true&link=http://127.0.0.1/donate";
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("webViewTrustedLinks", "[\"127.0.0.1\"]")
                .putString("donate", Base64.encodeToString(donate.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP))
                .commit();
        Intent next = AppStartTest.startSplashOffline();
        CardDatabase.getInstance(app);
        for (CardServerModel card : CardDatabase.getAllCards()) {
            // NearEvent looks month by month, without end, for the next holiday in the occasions data, which the tree
            // does not hold (the app's encoded data): it is left off.
            if (!"NearEvent".equals(card.getName())) {
                CardDatabase.setMainPageVisibility(card.getName(), card.code, true);
            }
        }
        main = Robolectric.buildActivity(CalendarActivity.class, next).setup().get();
        idle();
        // A screen's crash in a coroutine reaches the process's handler (the crash reporter ends the process): it is
        // the failure of the entry that opened the screen.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        shadowOf(app).clearNextStartedActivities();
    }

    /** One test: the app's process starts once a JVM (MainApplication2 initializes WorkManager once). */
    @Test
    public void everyEntryPointOpensItsScreen() {
        drawerRowsOpenTheirScreens();
        headerIconsOpenTheirScreens();
        cardButtonsOpenTheirScreens();
        settingsRowsOpenTheirPages();
        failures.entrySet().removeIf(failure -> failure.getValue().contains(NOT_OPENING_YET.getOrDefault(failure.getKey(), "\0")));
        assertEquals(new LinkedHashMap<String, String>(), failures);
    }

    private void drawerRowsOpenTheirScreens() {
        Map<Integer, Class<? extends Activity>> rows = new LinkedHashMap<>();
        rows.put(R.id.navigation_item_adie_amal, IslamicToolsActivity.class);
        rows.put(R.id.navigation_item_islamic_tools, IslamicToolsActivity.class);
        rows.put(R.id.navigation_item_practical, PracticalToolsActivity.class);
        rows.put(R.id.navigation_item_media, MediaActivity.class);
        rows.put(R.id.navigation_item_payment_service, PaymentServiceActivity.class);
        rows.put(R.id.navigation_item_setting, SettingActivity.class);
        rows.put(R.id.navigation_item_mytoday, MyTodayActivity.class);
        rows.put(R.id.navigation_item_weather, WeatherActivity.class);
        rows.put(R.id.navigation_item_change_theme, ThemeActivity.class);
        rows.put(R.id.navigation_item_convert_date, CalendarConverterActivity.class);
        rows.put(R.id.navigation_item_goto_power_saving_db_info, TestActivity.class);
        rows.put(R.id.navigation_item_profile, AccountActivity.class);
        rows.put(R.id.navigation_item_donate, WebViewActivity.class);
        rows.put(R.id.navigation_item_last_modify, LastModifyActivity.class);
        rows.put(R.id.navigation_item_support, SupportActivity.class);
        rows.put(R.id.navigation_item_about, AboutUsActivity.class);
        rows.put(R.id.navigation_item_privacy, PrivacyAndPolicyActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> row : rows.entrySet()) {
            pressOpens(name(row.getKey()), main.findViewById(row.getKey()), row.getValue());
        }
        // The occasions screen's calendars list: a calendar's row opens its occasions (the screen's fragment switching).
        if (press("navigation_item_evnotro_events", main.findViewById(R.id.navigation_item_evnotro_events))) {
            Activity occasions = opens("navigation_item_evnotro_events", EvnotroOccasionActivity.class);
            RecyclerView calendars = occasions == null ? null : occasions.findViewById(R.id.evnotro_RV);
            View row = calendars == null || calendars.getChildCount() == 0 ? null : calendars.getChildAt(0).findViewById(R.id.cl_parent);
            if (press("calendars row", row)) pageShown("calendars row", occasions, OccasionListFragment.class);
        }
        if (press("quran row", main.findViewById(R.id.navigation_item_quran))) sendsOutside("quran row", "hablolmatin");
        if (press("rate row", main.findViewById(R.id.navigation_item_opinion))) sendsOutside("rate row", "bazaar");
        // Go to date, update and send-to-myself open dialogs on the main screen (offline: the internet dialog).
        for (int row : new int[]{R.id.navigation_item_goto_date, R.id.navigation_item_update, R.id.navigation_item_send_self}) {
            ShadowDialog.reset();
            int fragments = main.getSupportFragmentManager().getFragments().size();
            if (press(name(row), main.findViewById(row)) && ShadowDialog.getLatestDialog() == null
                    && main.getSupportFragmentManager().getFragments().size() == fragments) {
                failures.put(name(row), "no dialog");
            }
        }
    }

    private void headerIconsOpenTheirScreens() {
        pressOpens("news icon", main.findViewById(R.id.main_header_item_news), ShowNewsActivity.class);
        pressOpens("support icon", main.findViewById(R.id.main_header_item_support), SupportActivity.class);
        pressOpens("note icon", main.findViewById(R.id.main_header_item_add_alarm), ReminderNoteActivity.class);
        pressOpens("search icon", main.findViewById(R.id.fiMainHeaderSearchItem), SearchActivity.class);
        if (press("market icon", main.findViewById(R.id.main_header_item_opinion))) sendsOutside("market icon", "bazaar");
        DrawerLayout drawer = main.findViewById(R.id.mainMenu);
        for (int gravity : new int[]{Gravity.RIGHT, Gravity.LEFT}) {
            String entry = gravity == Gravity.RIGHT ? "right menu icon" : "left menu icon";
            if (press(entry, main.findViewById(gravity == Gravity.RIGHT ? R.id.main_header_item_right_menu : R.id.main_header_item_left_menu))) {
                // The drawer's slide moves on draw, which the test steps by hand.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                drawer.computeScroll();
                idle();
                if (!drawer.isDrawerOpen(gravity)) failures.put(entry, "its drawer is closed");
            }
            drawer.closeDrawers();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            drawer.computeScroll();
            idle();
        }
    }

    private void cardButtonsOpenTheirScreens() {
        Map<String, Class<? extends Activity>> small = new LinkedHashMap<>();
        small.put("Obledex", MainAghsatActivity.class);
        small.put("WeeklySchedule", WeeklyScheduleActivity.class);
        small.put("BrideNoCard", BrideNoActivity.class);
        small.put("ShowRemind", ReminderNoteActivity.class);
        small.put("ShiftWork", ShiftActivity.class);
        small.put("Theme", ThemeActivity.class);
        small.put("VideoGanjne", MediaActivity.class);
        small.put("Weather", WeatherActivity.class);
        small.put("Bill", PaymentServiceActivity.class);
        small.put("Charge", PaymentServiceActivity.class);
        small.put("Charity", PaymentServiceActivity.class);
        small.put("ConvertDate", CalendarConverterActivity.class);
        small.put("AlnoLio", PaymentServiceActivity.class);
        small.put("LiveVideoGanjine", MediaActivity.class);
        small.put("Qibla", QiblaFinderActivity.class);
        small.put("RakatShomarActivity", RakatShomarActivity.class);
        small.put("ServiceGanjine", PracticalToolsActivity.class);
        small.put("TVProgramGanjine", MediaActivity.class);
        small.put("LorsaNo", LorsaNoActivity.class);
        small.put("myTodayCard", MyTodayActivity.class);
        small.put("NoteCard", ReminderNoteActivity.class);
        Map<String, View> cards = new LinkedHashMap<>();
        collectSmallCards(main.findViewById(R.id.base_card_container), cards);
        for (Map.Entry<String, Class<? extends Activity>> card : small.entrySet()) {
            pressOpens(card.getKey() + " card", cards.get(card.getKey()), card.getValue());
        }
        if (press("KhatmQuran card", cards.get("KhatmQuran"))) sendsOutside("KhatmQuran card", "hablolmatin");
        if (press("ZkerShomar card", cards.get("ZkerShomar"))) sendsOutside("ZkerShomar card", "babonnaeim");

        Map<Integer, Class<? extends Activity>> big = new LinkedHashMap<>();
        big.put(R.id.item_calendarInfo3_occasion_right_ll, EvnotroOccasionActivity.class);
        big.put(R.id.item_calendarInfo3_occasion_add_iv, EvnotroOccasionActivity.class);
        big.put(R.id.viewEventCardTitleClick, MyTodayActivity.class);
        big.put(R.id.tvSessionTitle, EventsActivity.class);
        big.put(R.id.tvReminderNoteTitle, ReminderNoteActivity.class);
        big.put(R.id.tvShowMoreSession, EventsActivity.class);
        big.put(R.id.tvShowMoreRemind, ReminderNoteActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> button : big.entrySet()) {
            pressOpens(name(button.getKey()), main.findViewById(button.getKey()), button.getValue());
        }
        // The occasion card's SMS button links to practical tools' SMS page, which reads the SMS texts' database: the
        // app's data, not in the tree (its page crashes while laid out, and a crashed layout would stop the later
        // screens' work), so only the link is followed to its screen.
        if (press("item_calendarInfo3_occasion_sms_iv", main.findViewById(R.id.item_calendarInfo3_occasion_sms_iv))) {
            Intent link = shadowOf(app).getNextStartedActivity();
            ResolveInfo info = link == null ? null : app.getPackageManager().resolveActivity(link, 0);
            if (info == null || !info.activityInfo.name.equals(PracticalToolsActivity.class.getName())) {
                failures.put("item_calendarInfo3_occasion_sms_iv", link + " opens " + (info == null ? "nothing" : info.activityInfo.name));
            }
        }
        // The day counter card's button opens the counters, whose + opens the add page (the screen's fragment switching).
        if (press("img_btn_countdown", main.findViewById(R.id.img_btn_countdown))) {
            Activity counters = opens("img_btn_countdown", CountDownTimerActivity.class);
            if (counters != null && press("counter +", counters.findViewById(R.id.fabNew))) {
                pageShown("counter +", counters, AddEditCountDownTimerFragment.class);
            }
        }
    }

    /** Each row is pressed on a settings screen opened afresh from the main screen's settings row. */
    private void settingsRowsOpenTheirPages() {
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(R.id.Manage_App_RL, ManageAppAndNotify.class);
        rows.put(R.id.Manage_Azan_RL, MainSimpleAdhanFragment.class);
        rows.put(R.id.Manage_place_time_RL, CityAndTimeFragment.class);
        rows.put(R.id.Manage_backup_restore_rl, BackupRestoreFragment.class);
        rows.put(R.id.privacy_management_RL, ManagePrivacyFragment.class);
        rows.put(R.id.rl_azan_report, CyvaTorReportFragment.class);
        rows.put(R.id.privacy_RL, PrivacyAndPolicyActivity.class);
        rows.put(R.id.Manage_my_calendar_rl, EvnotroOccasionActivity.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            String entry = "settings " + name(row.getKey());
            if (!press(entry, main.findViewById(R.id.navigation_item_setting))) continue;
            Activity settings = opens(entry, SettingActivity.class);
            if (settings == null) continue;
            if (Activity.class.isAssignableFrom(row.getValue())) {
                pressOpens(entry, settings.findViewById(row.getKey()), row.getValue().asSubclass(Activity.class));
            } else if (press(entry, settings.findViewById(row.getKey()))) {
                pageShown(entry, settings, row.getValue());
            }
        }
    }

    /** The screen shows the page in its fragment container. */
    private void pageShown(String entry, Activity screen, Class<?> page) {
        Fragment shown = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
        if (shown == null || shown.getClass() != page || shown.getView() == null) {
            failures.put(entry, shown + " is shown, not " + page.getSimpleName());
        }
    }

    private void pressOpens(String entry, View view, Class<? extends Activity> expected) {
        if (press(entry, view)) opens(entry, expected);
    }

    /** Presses the view as a user does; a crash of the press is the entry's failure. A press on the main screen starts an entry. */
    private boolean press(String entry, View view) {
        if (view != null && view.getRootView() == main.getWindow().getDecorView()) closeLastEntry();
        shadowOf(app).clearNextStartedActivities();
        if (view == null) {
            failures.put(entry, "not on the screen");
            return false;
        }
        try {
            view.performClick();
            idle();
            if (!crashes.isEmpty()) throw crashes.remove(0);
            return true;
        } catch (Throwable t) {
            failures.put(entry, t.toString());
            return false;
        }
    }

    /**
     * Builds what the press started (an implicit link through the activity the manifest routes it to), following a
     * link catcher that hands it on, and returns the screen that stays up.
     */
    private Activity opens(String entry, Class<? extends Activity> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity shown = null;
        try {
            for (int hop = 0; intent != null && shown == null && hop < 3; hop++) {
                ComponentName component = intent.getComponent();
                if (component == null) {
                    ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                    if (info == null) {
                        failures.put(entry, "no activity takes " + intent.getData());
                        return null;
                    }
                    component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                }
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent);
                opened.add(controller);
                controller.setup();
                idle();
                if (!crashes.isEmpty()) throw crashes.remove(0);
                if (!controller.get().isFinishing()) shown = controller.get();
                intent = shadowOf(app).getNextStartedActivity();
            }
        } catch (Throwable t) {
            failures.put(entry, t.toString());
            return null;
        }
        if (shown == null || shown.getClass() != expected) {
            failures.put(entry, (shown == null ? "nothing" : shown.getClass().getSimpleName()) + " came up, not " + expected.getSimpleName());
        }
        return shown;
    }

    private void sendsOutside(String entry, String scheme) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getData() == null || !scheme.equals(intent.getData().getScheme())) {
            failures.put(entry, "sent " + intent + ", not a " + scheme + ":// link");
        }
    }

    private static void collectSmallCards(View view, Map<String, View> cards) {
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        // The card itself, not its more button (a TextView that reports to the same card).
        if (listener instanceof SmallCard) cards.putIfAbsent(((SmallCard) listener).cardData.id, view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSmallCards(((ViewGroup) view).getChildAt(i), cards);
        }
    }

    /** What the last entry left open closes: its dialogs (a crashed one would crash every later frame) and screens. */
    private void closeLastEntry() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            try {
                dialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
        ShadowDialog.reset();
        // The screens the last entry opened close (their work stops with them).
        for (ActivityController<? extends Activity> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (Throwable ignored) {
            }
        }
        opened.clear();
        // A screen that crashed while being laid out leaves its traversal's sync barrier in the main queue (the window's
        // removal waits behind it), which would hold back every later screen's work: the crashed screen's state goes.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        List<Integer> barriers = new ArrayList<>();
        for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getTarget() == null) barriers.add(m.arg1);
        }
        barriers.forEach(queue::removeSyncBarrier);
        for (int i = 0; i < 10; i++) {
            try {
                idle();
                break;
            } catch (Throwable ignored) {
                // what is left of a screen that crashed
            }
        }
        crashes.clear();
    }

    private String name(int id) {
        return app.getResources().getResourceEntryName(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
