/*
 * Drives the side drawers and the main header. setupDrawer styles the drawer and footer views,
 * registers this object as their click listener and draws the new-item badges; onClick then turns
 * each tap into an analytics event plus an activity launch, deep link, bus event or update check.
 * Badge state lives in the preference list of CardPosition entries: markItemSeen writes it back
 * and updateMenuBadges redraws from it. drawerView, footerView, preferences and updateManager are
 * public fields that must be assigned before setupDrawer or onClick run. Network and update
 * callbacks all end in showError, and the destroy lifecycle event disposes any pending bus
 * subscription.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import analytics.ScreenTracker;
import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import app.calendar2.PackageInstallChecker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.prilavel.aboutus.AboutUsActivity;
import com.prilavel.account.ui.activity.AccountActivity;
import com.prilavel.androiddataproblem.AndroidDataProblemActivity;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.convertdate.CalendarConverterActivity;
import com.prilavel.donation.ui.activity.DonateActivity;
import com.prilavel.islamic.view.IslamicToolsActivity;
import com.prilavel.lastmodify.LastModifyActivity;
import com.prilavel.activity.MediaActivity;
import com.prilavel.myToday.ui.activity.MyTodayActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.practicaltools.view.activity.PracticalToolsActivity;
import com.prilavel.privacypolicy.PrivacyAndPolicyActivity;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;
import com.prilavel.search.ui.activity.SearchActivity;
import com.prilavel.setting.ui.activity.SettingActivity;
import com.prilavel.support.ui.SupportActivity;
import com.prilavel.test.ui.activity.TestActivity;
import com.prilavel.theme.ui.main.ThemeActivity;
import com.prilavel.weather.ui.main.WeatherActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements four callback interfaces so one instance can serve as click listener, API result
 * listener, text event callback and lifecycle observer.
 */
public class NavigationDrawerHandler implements View.OnClickListener, ApiResultListener, TextEventCallback, LifecycleObserver {

    public final View rootView;
    public final Context context;
    /**
     * Both must be set before setupDrawer; badge lookups try drawerView first and fall back to
     * footerView.
     */
    public View drawerView, footerView;
    public DrawerLayout drawerLayout;
    /**
     * Bus subscription made when the share item finds storage unwritable; it is replaced through
     * cancelPendingTask and disposed on destroy.
     */
    public as4 pendingTask;
    /**
     * Used only by the update item, which sets its manual flag and callback before asking it to
     * check.
     */
    public InitialConfigManager updateManager;
    /**
     * Source and sink of the new-item list that drives the badges; it also receives the opinion
     * flags.
     */
    public AppSettings preferences;

    public NavigationDrawerHandler(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    /**
     * Logs under category "Calendar" with the action joined by an underscore, e.g. logEvent("LM",
     * "Donate") records "LM_Donate".
     */
    public static void logEvent(String category, String action)
    {
        AnalyticsLogger.logClickEvent("Calendar", (category + "_") + action, null);
    }

    /**
     * Logs drawer item clicks under "Calendar_RM", with the name as given.
     */
    public static void logMenuEvent(String name)
    {
        AnalyticsLogger.logClickEvent("Calendar_RM", name, null);
    }

    /**
     * Closes at most one drawer, trying the one found for 5 before the one for 3, and returns true
     * only if it closed something; the header menu buttons use the result to toggle instead of
     * opening one drawer over another.
     */
    public static boolean closeAnyDrawer(DrawerLayout drawerLayout)
    {
        boolean result = false;
        View rightDrawer = drawerLayout.e(5);
        // A null lookup means there is no drawer for that value, and it counts as not open.
        if (((rightDrawer != null) ? DrawerLayout.k(rightDrawer) : false))
        {
            drawerLayout.b(5);
            result = true;
        } else {
            View leftDrawer = drawerLayout.e(3);
            if (((leftDrawer != null) ? DrawerLayout.k(leftDrawer) : false))
            {
                drawerLayout.b(3);
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void onNotified(int psSideCode, String psMessage)
    {
        // Every notification, whatever its message, ends in the status-code dialog from showError.
        showError(psSideCode);
    }

    /**
     * Shared by the footer opinion row and the header opinion button; the category only changes
     * the analytics prefix.
     */
    public final void openOpinion(String category)
    {
        logEvent(category, "Opinion");
        OpinionTracker.instance.track(this.context);
        ((TextView)this.rootView.findViewById(R.id.main_header_item_opinion)).setVisibility(View.GONE);
        AppSettings appPrefs = preferences;
        int currentDate = CalendarActivity.INITIAL_INT;
        // Writes the two flags straight into the shared preferences, so preferences must be
        // non-null here.
        ViewUtils2.putBooleanPref(appPrefs.prefs, "Suggestion_type", true);
        ViewUtils2.putBooleanPref(appPrefs.prefs, "isUpdate", false);
    }

    /**
     * Must run after drawerView and footerView are set. Each loop bound is hard-coded to its
     * array's length, so adding an id also means raising the count; otherwise the new id is
     * ignored, or a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public final void setupDrawer(DrawerLayout drawLayout)
    {
        drawerLayout = drawLayout;

        int[] titleViewIds = {R.id.tvGanjineTitrCategory, R.id.tvToolsTitrCategory, R.id.tvShourtcutTitrCategory};
        int index = 0;
        while(index < 3)
        {
            ((TextView)drawerView.findViewById(titleViewIds[index])).setTypeface(FontProvider.getTitleFont());
            ++index;
        }

        int[] navViewIds = new int[]{
                R.id.navigation_item_adie_amal,
                R.id.navigation_item_quran,
                R.id.navigation_item_islamic_tools,
                R.id.navigation_item_practical,
                R.id.navigation_item_media,
                R.id.navigation_item_payment_service,
                R.id.navigation_item_setting,
                R.id.navigation_item_mytoday,
                R.id.navigation_item_weather,
                R.id.navigation_item_change_theme,
                R.id.navigation_item_evnotro_events,
                R.id.navigation_item_convert_date,
                R.id.navigation_item_goto_date
        };
        index = 0;
        while(index < 13)
        {
            ((LinearLayout)drawerView.findViewById(navViewIds[index])).setOnClickListener(this);
            ++index;
        }

        Context storedPrefContext = this.context;
        // Payment and media rows are shown only when the stored locale flag is not external; both
        // branches set visibility, so a reused view is corrected either way.
        if (AppSettings.getInstance(storedPrefContext).isIpLocaleExternal())
        {
            drawerView.findViewById(R.id.navigation_item_payment_service).setVisibility(View.GONE);
            drawerView.findViewById(R.id.navigation_item_media).setVisibility(View.GONE);
        } else {
            drawerView.findViewById(R.id.navigation_item_payment_service).setVisibility(View.VISIBLE);
            drawerView.findViewById(R.id.navigation_item_media).setVisibility(View.VISIBLE);
        }

        ThemeResourceManager themeManager = ThemeResourceManager.getInstance();
        TextView drawerTodayValue = (TextView)drawerView.findViewById(R.id.navigation_right_tv_mytoday);
        // Shows the current solar day of the month, e.g. 7 on the seventh, tinted with the theme
        // primary colour like the icon below it.
        drawerTodayValue.setText(String.valueOf(AbstractDate.SolarDate.SolarFactory.now().day));
        drawerTodayValue.setTextColor(themeManager.getThemeColor(R.color.colorPrimary));

        ImageView todayIconView = (ImageView)drawerView.findViewById(R.id.ivToday);
        todayIconView.setImageTintList(themeManager.getThemeColorStateList(R.color.colorPrimary));

        // Drawn once here; clicks that mark an item seen redraw them.
        updateMenuBadges();

        index = 0;
        int[] footerTextViewIds = {R.id.tvFacilitiesTitrCategory, R.id.tvSupportTitrCategory};
        while(index < 2)
        {
            ((TextView)footerView.findViewById(footerTextViewIds[index])).setTypeface(FontProvider.getTitleFont());
            ++index;
        }

        index = 0;
        int[] footerTextViewIds2 = {
                R.id.navigation_item_send_self,
                R.id.navigation_item_donate,
                R.id.navigation_item_last_modify,
                R.id.navigation_item_update,
                R.id.navigation_item_support,
                R.id.navigation_item_opinion,
                R.id.navigation_item_about,
                R.id.navigation_item_privacy,
                R.id.navigation_item_profile
        };
        int[] footerTextViewIds3 = {
                R.id.navigation_text_send_self,
                R.id.navigation_text_donate,
                R.id.navigation_text_last_modify,
                R.id.navigation_text_update,
                R.id.navigation_text_support,
                R.id.navigation_text_opinion,
                R.id.navigation_text_about,
                R.id.navigation_text_privacy,
                R.id.navigation_text_profile
        };
        // The two id arrays are parallel, so index i pairs a clickable row with its label and
        // their order must match.
        while(index < 9)
        {
            LinearLayout footerViewItem = (LinearLayout)footerView.findViewById(footerTextViewIds2[index]);
            TextView itemText = (TextView)footerView.findViewById(footerTextViewIds3[index]);
            itemText.setTypeface(FontProvider.getBodyFont());
            footerViewItem.setOnClickListener(this);
            // Only the opinion row gets a different icon and the first string of the opinion array
            // as its label, replacing the layout text.
            if (footerTextViewIds2[index] == R.id.navigation_item_opinion)
            {
                ((ImageView)footerView.findViewById(R.id.navigation_image_opinion)).setImageResource(R.drawable.ic_drawer_bazaar);
                itemText.setText(storedPrefContext.getResources().getStringArray(R.array.opinon_market_Str)[0]);
            }
            ++index;
        }
    }

    /**
     * For each stored item, finds the first of the four cardTypes equal to its type and toggles
     * the view with the matching id: seen hides it (GONE, 8) and unseen shows it (VISIBLE, 0).
     * Items whose type matches none are skipped. Example: an unseen item of type cardTypes[2]
     * makes cardViewIds[2] visible.
     */
    public final void updateMenuBadges() {
        ArrayList<CardPosition> newMenuItems = preferences.getNewItemAdds();
        int index = 0;

        while(index < newMenuItems.size())
        {
            int l2 = 0;
            while(l2 < 4)
            {
                if (newMenuItems.get(index).type == CardDefaults.cardTypes[l2])
                {
                    ImageView v = drawerView.findViewById(CardDefaults.cardViewIds[l2]);
                    // The badge can sit in either view, so the drawer is searched first and the
                    // footer second.
                    if (v == null)
                    {
                        v = footerView.findViewById(CardDefaults.cardViewIds[l2]);
                    }
                    int visibility = (newMenuItems.get(index).seen) ? 8 : 0;
                    v.setVisibility(visibility);
                    break;
                } else {
                    ++l2;
                }
            }
            ++index;
        }

        // Same pass for badgeTypes, where only index 0 is ever compared.
        for(int l = 0; l < newMenuItems.size(); ++l)
        {
            int j = 0;
            while(j < 1)
            {
                if (newMenuItems.get(l).type == CardDefaults.badgeTypes[j])
                {
                    ImageView v = drawerView.findViewById(CardDefaults.badgeViewIds[j]);
                    if (v == null)
                    {
                        v = footerView.findViewById(CardDefaults.badgeViewIds[j]);
                    }
                    int visibility = (newMenuItems.get(l).seen) ? 8 : 0;
                    v.setVisibility(visibility);
                    break;
                } else {
                    ++j;
                }
            }
        }

    }

    /**
     * Marks every unseen entry of type s as seen and reports whether any changed; callers redraw
     * the badges only when it returns true. The list is saved even when nothing changed. Example:
     * entries [4 unseen, 4 seen, 1 unseen] with s = 4 flip the first entry and return true, and a
     * second call returns false.
     */
    public final boolean markItemSeen(int s)
    {
        ArrayList<CardPosition> newMenuItems = preferences.getNewItemAdds();
        boolean markedAny = false;
        int i = 0;

        while(i < newMenuItems.size())
        {
            if (newMenuItems.get(i).type == s && !newMenuItems.get(i).seen)
            {
                newMenuItems.get(i).seen = true;
                markedAny = true;
            }
            ++i;
        }

        preferences.saveNewItemAdds(newMenuItems);
        return markedAny;
    }

    /**
     * One handler serves drawer rows, footer rows and header buttons, and the view id picks the
     * branch. The ids are distinct, so at most one branch of each chain runs.
     */
    @Override
    public final void onClick(View view)
    {
        Context ctx = context;
        // Runs for every click, header buttons included, before any branch is chosen.
        drawerLayout.d(false);

        int itemId = view.getId();
        Intent intent = null;

        if (itemId == R.id.navigation_item_adie_amal) {
            logMenuEvent("Adie");
            intent = new Intent(ctx, IslamicToolsActivity.class);
            intent.putExtra("keyFragment", "adie");
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_quran) {
            logMenuEvent("Quran");
            // Quran has no activity started here; navigation goes through the deep link string
            // given to DeepLinkHandler.
            Context presenterContext = new AmaleRoozPresenter(ctx).context;
            new DeepLinkHandler(presenterContext).openLink("hablolmatin://fehrest?");
            ScreenTracker.trackScreen(15);
        } else if (itemId == R.id.navigation_item_islamic_tools) {
            logMenuEvent("IslamicTools");
            intent = new Intent(ctx, IslamicToolsActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_practical) {
            logMenuEvent("PracticalTools");
            // Type codes used with markItemSeen: practical 4, media 5, payment 1, last modify 2,
            // privacy 3. A redraw is needed only when an entry actually flipped.
            if (markItemSeen(4)) {
                updateMenuBadges();
            }
            intent = new Intent(ctx, PracticalToolsActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_media) {
            logMenuEvent("WelsaTix");
            if (markItemSeen(5)) {
                updateMenuBadges();
            }
            intent = new Intent(ctx, MediaActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_payment_service) {
            logMenuEvent("Payment");
            if (markItemSeen(1)) {
                updateMenuBadges();
            }
            intent = new Intent(ctx, PaymentServiceActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_setting) {
            logMenuEvent("Setting");
            intent = new Intent(ctx, SettingActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_mytoday) {
            logMenuEvent("myToday");
            intent = new Intent(ctx, MyTodayActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_weather) {
            logMenuEvent("Weather");
            intent = new Intent(ctx, WeatherActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_change_theme) {
            logMenuEvent("ChangeTheme");
            intent = new Intent(ctx, ThemeActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_evnotro_events) {
            logMenuEvent("Events");
            intent = new Intent(ctx, EvnotroOccasionActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_convert_date) {
            logMenuEvent("ConvertDate");
            intent = new Intent(ctx, CalendarConverterActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_goto_date) {
            logMenuEvent("GotoDate");
            UiEventBus uiEventBus = UiEventBus.getInstance();
            NamedTag tag = new NamedTag("add");
            // Publishes the "add" tag while holding the bus monitor, so this emission is
            // serialised with any other code that locks the same bus.
            synchronized (uiEventBus) {
                uiEventBus.subject.d(tag);
            }
        } else if (itemId == R.id.navigation_item_goto_powerSaving_dbInfo) {
            // The intent is built from the application context but started from ctx.
            Context appCtx = ctx.getApplicationContext();
            intent = new Intent(appCtx, TestActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_send_self) {
            ScreenTracker.trackScreen(48);
            // Shares at once when storage is writable; otherwise opens the data-problem screen
            // with an empty page and subscribes for a later result.
            if (new StorageChecker(ctx).canWriteToStorage()) {
                shareApp();
            } else {
                Context checkerContext = new StorageChecker(ctx).context;
                intent = new Intent(checkerContext, AndroidDataProblemActivity.class);
                intent.putExtra("page", "");
                checkerContext.startActivity(intent);
                // Disposing first keeps at most one subscription in pendingTask, so repeated taps
                // do not pile up handlers.
                cancelPendingTask();
                pendingTask = RxBus.getInstance().subscribe(new DirectManagerErrorHandler(this));
            }
        } else if (itemId == R.id.navigation_item_donate) {
            logEvent("LM", "Donate");
            intent = new Intent(ctx, DonateActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_last_modify) {
            logEvent("LM", "Modifies");
            if (markItemSeen(2)) {
                updateMenuBadges();
            }
            intent = new Intent(ctx, LastModifyActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_update) {
            logEvent("LM", "Update");
            // The flags and callback are set before checkForUpdate(true), so the check sees a
            // manual request and reports back to this handler.
            updateManager.registerLifecycleObserver(false);
            updateManager.isUserManualUpdate = true;
            updateManager.pendingRequest = new DirectManagerErrorHandler(this);
            updateManager.checkForUpdate(true);
        } else if (itemId == R.id.navigation_item_privacy) {
            logEvent("LM", "Privacy");
            if (markItemSeen(3)) {
                updateMenuBadges();
            }
            intent = new Intent(ctx, PrivacyAndPolicyActivity.class);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_support) {
            logEvent("LM", "Support");
            intent = new Intent(context, SupportActivity.class);
            context.startActivity(intent);
        } else if (itemId == R.id.navigation_item_opinion) {
            openOpinion("LM");
        } else if (itemId == R.id.navigation_item_about) {
            logEvent("LM", "About");
            intent = new Intent(ctx, AboutUsActivity.class);
            intent.putExtra("type", 1);
            ctx.startActivity(intent);
        } else if (itemId == R.id.navigation_item_profile) {
            logMenuEvent("profile");
            intent = new Intent(ctx, AccountActivity.class);
            ctx.startActivity(intent);
        }

        // Header click handlers
        if (itemId == R.id.main_header_item_support) {
            logEvent("Header", "Support");
            intent = new Intent(context, SupportActivity.class);
            context.startActivity(intent);
        } else if (itemId == R.id.main_header_item_opinion) {
            openOpinion("Header");
        } else if (itemId == R.id.main_header_item_right_menu) {
            logMenuEvent("open");
            // A tap while any drawer is open only closes it; the next tap opens the drawer for 5.
            if (!closeAnyDrawer(drawerLayout)) {
                drawerLayout.m(5);
            }
        } else if (itemId == R.id.main_header_item_left_menu) {
            // The event is logged only when this tap actually opens the drawer for 3.
            if (!closeAnyDrawer(drawerLayout)) {
                AnalyticsLogger.logClickEvent("Calendar", "LeftMenu", null);
                drawerLayout.m(3);
            }
        } else if (itemId == R.id.main_header_item_add_alarm) {
            logEvent("Header", "Note");
            AmaleRoozPresenter presenter = new AmaleRoozPresenter(ctx);
            Uri uri = Uri.parse("badesaba://showremind?");
            intent = new Intent("android.intent.action.VIEW", uri);
            presenter.context.startActivity(intent);
        } else if (itemId == R.id.main_header_item_news) {
            logEvent("Header", "News");
            PackageInstallChecker.getInstance();
            // Assumes ctx is a CalendarActivity; any other context throws ClassCastException here.
            CalendarActivity calendarActivity = (CalendarActivity) ctx;
            intent = new Intent(calendarActivity, ShowNewsActivity.class);
            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK; the transition call afterwards slides
            // the news screen in from the bottom.
            intent.setFlags(0x10000000);
            calendarActivity.startActivity(intent);
            calendarActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        } else if (itemId == R.id.fiMainHeaderSearchItem) {
            logEvent("Header", "Search");
            intent = new Intent(ctx, SearchActivity.class);
            ctx.startActivity(intent);
        }

    }

    public final void shareApp()
    {
        FileHelper fs = new FileHelper();
        logEvent("LM", "SendApp");

        Context ctx = context;
        PackageManager pm = ctx.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        String pckName = ctx.getPackageName();
        String destFilePath = null;

        // Package names are compared ignoring case and the first match wins; no match leaves
        // destFilePath null, which leads to the toast below.
        for(int i = 0; i < apps.size(); ++i)
        {
            if (apps.get(i).packageName.equalsIgnoreCase(pckName))
            {
                destFilePath = apps.get(i).sourceDir;
                break;
            }
        }

        if (destFilePath != null)
        {
            StringBuilder sb = new StringBuilder();
            File f = FileHelper.getDirectory(ctx, 1);
            if (f != null)
            {
                sb.append(f);
                String str1 = ViewUtils2.appendTwoToString(File.separator, "BadeSaba.apk", sb);

                try (InputStream in = new FileInputStream(destFilePath);
                     OutputStream out = new FileOutputStream(str1)) {
                    // Copies in 10240-byte chunks: read returns -1 at end of file, and only count
                    // bytes of the last chunk are written.
                    byte[] bb = new byte[10240];

                    int count;
                    while((count = in.read(bb)) != -1)
                    {
                        out.write(bb, 0, count);
                    }

                    out.flush();
                } catch (Exception localException) {
                    // Any copy failure ends the method quietly, with no intent sent and no message
                    // shown.
                    return;
                }

                String str2 = "" + f;
                File f1 = new File(str2, "BadeSaba.apk");
                // From API 24 the URI comes from FileProvider.getUriForFile; older releases get a plain file
                // URI.
                Uri uriI = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(ctx, "com.prilavel.badesaba.provider", f1) : Uri.fromFile(f1);


                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/*");
                intent.putExtra("android.intent.extra.STREAM", uriI);
                ctx.startActivity(intent);
            } else {
                String message = ctx.getString(R.string.pathIsNull);
                // A null directory produces a dialog posted through a main-looper Handler, the
                // same way showError posts its dialogs.
                new Handler(Looper.getMainLooper()).post(new ShowDialogRunnable(this, message, 0));
            }
        } else {
            Toast.makeText(ctx, "Not Save File For Send", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Disposes only when a subscription exists and its b() check returns false, then clears the
     * field so later calls do nothing.
     */
    public final void cancelPendingTask()
    {
        if (pendingTask != null && !pendingTask.b())
        {
            DisposeHelper.dispose(pendingTask);
            pendingTask = null;
        }
    }

    /**
     * Bound to the ON_DESTROY lifecycle event, so the bus subscription does not outlive its owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy()
    {
        cancelPendingTask();
    }

    /**
     * Any code other than 200 shows the connection error, and 200 itself shows the
     * unexpected-error text. Example: 404 gives error_connet_gprs, 200 gives error_un_expected.
     * Both dialogs are posted to the main looper, and exceptions from the resource lookup are
     * printed, not rethrown.
     */
    public final void showError(int psSideCode)
    {
        Context ctx = this.context;

        try {
            String errorMessage;
            if (psSideCode != 200)
            {
                errorMessage = ctx.getString(R.string.error_connet_gprs);
                new Handler(Looper.getMainLooper()).post(new ShowDialogRunnable(this, errorMessage, 1));
            } else {
                errorMessage = ctx.getString(R.string.error_un_expected);
                new Handler(Looper.getMainLooper()).post(new ShowDialogRunnable(this, errorMessage, 1));
            }
        } catch(Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onDataReceived(String jsonData, int successCode, byte[] rawData)
    {
        // The payloads are ignored; only the code decides which dialog appears.
        showError(successCode);
    }

    @Override
    public final void onDataLoaded() {

    }

    @Override
    public final void onShareRequested()
    {
        // Lets an outside callback start the same APK share as the footer row.
        shareApp();
    }

}
