/*
 * Base activity that places each screen's layout inside a shared base layout, themes it and runs
 * fragment transactions on the container view. A subclass calls setContentLayout or
 * setContentBinding. These first report the screen once to analytics, then inflate the base
 * layout, put the content view in its frame and apply the theme by the layout's entry name.
 * onCreate adjusts the status bar for a non-default theme and resets the app alarms at most once
 * per calendar day. It also sends a power-saving log for every activity other than
 * CalendarActivity.
 */
package unnamed;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;
import app.calendar2.DeviceUtils;

import app.calendar2.PackageInstallChecker;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.ui.activity.CalendarActivity;

public abstract class BaseActivity3 extends InjectableActivity {
    /**
     * The screen's own view; it must be set before attachContentView adds it to the frame.
     */
    public View contentView;
    public View topInsetsView;
    public String layoutResourceName;
    /**
     * Once true, trackScreen does nothing for the rest of this activity instance's life.
     */
    public boolean analyticsSent;
    /**
     * Must be assigned before onCreate reaches its log step; if it is still null, the
     * uninitialized error is thrown and only printed.
     */
    public ReportService powerSavingLogsSender;


    /**
     * Adds the fragment to the container with operation code 1, an add, so a fragment already
     * there stays in place beneath it.
     */
    public final void replaceFragment(Fragment fragment, boolean addToBackStack, String str, boolean animate) {
        fragment.getClass();
        FragmentManager appFragmentManagerB = getFragmentManagerCompat();
        appFragmentManagerB.getClass();
        androidx.fragment.app.BackStackRecord aVar = new androidx.fragment.app.BackStackRecord(appFragmentManagerB);
        if (animate) {
            aVar.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        }
        aVar.doAddOp(R.id.container, fragment, str, 1);
        // Both branches put the transaction on the back stack; the flag only chooses between the
        // name "" and no name.
        if (addToBackStack) {
            aVar.addToBackStack("");
        } else {
            aVar.addToBackStack(null);
        }
        aVar.commit();

    }


    /**
     * Unlike replaceFragment, this replaces whatever is in the container, and it goes on the back
     * stack only when addToBackStack is true.
     */
    public final void addFragment(Fragment fragment, boolean addToBackStack, String str, boolean animate) {
        fragment.getClass();
        FragmentManager appFragmentManagerB = getFragmentManagerCompat();
        appFragmentManagerB.getClass();
        androidx.fragment.app.BackStackRecord aVar = new androidx.fragment.app.BackStackRecord(appFragmentManagerB);
        if (animate) {
            aVar.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        }
        aVar.replace(R.id.container, fragment, str);
        if (addToBackStack) {
            aVar.addToBackStack("");
        }
        aVar.commit();

    }

    // Reports the screen to analytics only once per activity instance.
    public final void trackScreen(String screenName) {
        if (!this.analyticsSent) {
            try {
                FirebaseAnalytics firebaseAnalyticsIfEnabled = MainApplication2.getFirebaseAnalyticsIfEnabled();
                if (firebaseAnalyticsIfEnabled != null) {
                    AnalyticsClient analyticsClient = firebaseAnalyticsIfEnabled.client;
                    analyticsClient.enqueue(new AnalyticsCall(analyticsClient, null, null, null, screenName, null, false, true));
                    MainApplication2.Companion.getClass();
                    MainApplication2.analyticsCallback.onEventLogged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set even when analytics is disabled or the call threw, so a failed report is never
            // retried by this instance.
            this.analyticsSent = true;
        }
    }

    public final void attachContentView(int layoutResourceId, FrameLayout layout, View rootView) {
        layout.addView(this.contentView);
        setContentView(rootView);
        // When the new theme is supported, this view must exist in the base layout, or the null
        // check that follows throws.
        this.topInsetsView = rootView.findViewById(R.id.topInsetsView);
        if (ThemeResourceManager.getInstance().isCustomThemeSupported()) {
            View view = this.topInsetsView;
            view.getClass();
            view.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimaryDark));
        }
        // The entry name is kept because applyThemeToView needs it right after this method
        // returns.
        this.layoutResourceName = getResources().getResourceEntryName(layoutResourceId);
    }

    /**
     * Inflates the content from a layout id with no parent; setContentBinding does the same with a
     * view that a binding has already inflated.
     */
    public final void setContentLayout(int layoutResourceId, String screenName) {
        trackScreen(screenName);
        Object systemService = getSystemService("layout_inflater");
        systemService.getClass();
        LayoutInflater layoutInflater = (LayoutInflater) systemService;
        View base = layoutInflater.inflate(R.layout.activity_base_layout, null);
        FrameLayout frameLayout = (FrameLayout) base.findViewById(R.id.content_frame_layout);
        this.contentView = layoutInflater.inflate(layoutResourceId, null);
        frameLayout.getClass();
        attachContentView(layoutResourceId, frameLayout, base);
        ThemeResourceManager.getInstance().applyThemeByName(this.contentView, this.layoutResourceName);
    }

    public final void setContentBinding(ViewBinding binding, int layoutResourceId, String screenName) {
        binding.getClass();
        trackScreen(screenName);
        Object systemService = getSystemService("layout_inflater");
        systemService.getClass();
        View base = ((LayoutInflater) systemService).inflate(R.layout.activity_base_layout, null);
        FrameLayout frameLayout = (FrameLayout) base.findViewById(R.id.content_frame_layout);
        this.contentView = binding.getRoot();
        frameLayout.getClass();
        attachContentView(layoutResourceId, frameLayout, base);
        // The layout id passed in must match the binding's layout, since its entry name is what
        // applyThemeToView receives.
        ThemeResourceManager.getInstance().applyThemeByName(this.contentView, this.layoutResourceName);
    }

    public boolean isNotCalendarActivity() {
        return !(this instanceof CalendarActivity);
    }

    /**
     * Subclasses may override this; by default it goes through addFragment, which replaces the
     * container's content.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        addFragment(fragment, addToBackStack, tag, animate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String themeId = new ThemeRepository().getActiveTheme().themeId;
            if (!Intrinsics.areEqual(themeId, "default_theme")) {
                new DeviceUtils();
                // The window is changed only when the version code reported for the active theme
                // is 27; any failure here is printed and does not stop onCreate.
                if (DeviceUtils.getPackageVersionCode(this, themeId) == 27) {
                    Window window = getWindow();
                    // Clears the translucent-status flag and sets the draw-system-bar-backgrounds
                    // flag, which the platform needs before setStatusBarColor takes effect.
                    window.clearFlags(67108864);
                    window.addFlags(Integer.MIN_VALUE);
                    window.setStatusBarColor(ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimaryDark));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppSettings appPreferences = AppSettings.getInstance(getApplicationContext());
        SharedPreferences prefs = appPreferences.prefs;
        // Holds the time of the last alarm setup. It is 0 when setup never ran, which is not
        // today, so the first launch always sets up the alarms.
        Epoch epoch = new Epoch(prefs.getLong("InitAllAppAlarms", 0L));
        if (!epoch.isToday()) {
            PackageInstallChecker.getInstance().getClass();
            PackageInstallChecker.initAllAppAlarms(this, EventType.BASE_ACTIVITY);
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = prefs.edit();
            // Storing the current time makes the next activity created on the same day skip the
            // alarm setup.
            editor.putLong("InitAllAppAlarms", currentTimeMillis);
            editor.apply();
        }
        ActivityTracker.Entry currentEntry = ActivityTracker.current;
        int buildFlag = BuildFlags.flag;
        try {
            // By default only CalendarActivity is skipped; subclasses can change this by
            // overriding isNotCalendarActivity.
            if (isNotCalendarActivity()) {
                ReportService reportService = this.powerSavingLogsSender;
                if (reportService != null) {
                    reportService.sendLog(FeatureTag.BASE_ACTIVITY);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("powerSavingLogsSender");
                    throw null;
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
