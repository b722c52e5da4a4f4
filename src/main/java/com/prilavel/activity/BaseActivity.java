/*
 * Shared base for the app's activities: on creation it may recolor the status bar for the current
 * theme, re-runs alarm setup when the stored run time says it is due, enables compat vector
 * resources and asks the power-saving log sender to send logs. Subclasses show their screen
 * through setLayoutView, which inflates a layout or takes a binding, makes it the content view,
 * keeps the view and its layout resource name, and passes both to the theme manager. The first
 * setLayoutView call that carries a tag also logs a one-time analytics event. The navigate methods
 * wrap support fragment transactions with a shared slide animation set.
 */
package com.prilavel.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import unnamed.MainApplication2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prilavel.badesaba.R;

import org.acra.ACRA;

import app.powersaving3.PowerSavingLogSender;
import app.reminder.LogType;
import app.theme.apply.ThemeResourceManager;

import d8.ThemeSettingsReader;
import dm.AlarmLogHelper;
import la.AlarmSettings;
import la.ThemeUtils;
import q9.GlobalFunction;
import qp.PreferenceStore;
import rl.AlarmNoteType;

public abstract class BaseActivity extends Hilt_BaseActivity {

    public AlarmLogHelper alarmLogHelper;
    public PowerSavingLogSender powerSavingLogsSender;

    /**
     * Set by setLayoutView; subclasses read these after their layout is shown.
     */
    protected View currView;
    protected String currLayoutName;
    private boolean isSendData = false;

    /**
     * After super: status-bar setup, then alarm check, then the compat vector flag, then log
     * sending; the status-bar and log helpers catch their own errors, the alarm check does not.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manageFullScreen(this);
        manageTodayAlarms(new AlarmSettings(), PreferenceStore.getInstance(getApplicationContext()));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        sendAlarmLogs();
    }

    /**
     * Any exception is printed and dropped so onCreate still completes.
     */
    private void sendAlarmLogs() {
        try {
            if (shouldSendAlarmLogsFromParent()) {
                powerSavingLogsSender.sendLogsIfNeeded(LogType.BASE_ACTIVITY);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses return false to skip log sending from onCreate.
     */
    public boolean shouldSendAlarmLogsFromParent() {
        return true;
    }

    private void manageFullScreen(AppCompatActivity baseActivity) {
        try {
            ThemeSettingsReader themeSettingsReader = new ThemeSettingsReader();
            String themeName = themeSettingsReader.read().themeName;
            // Only for a non-default theme whose status-bar code from ThemeUtils is 25; clearing
            // the translucent flag and letting the window draw its system bar background is what
            // lets setStatusBarColor take effect.
            if (!themeName.equals("default_theme") && ThemeUtils.getInstance().getThemeStatusBarCode(baseActivity, themeName) == 25) {
                Window window = baseActivity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ThemeResourceManager.getInstance().getThemeColor(R.color.colorFullScreen));
            }
        } catch (Exception e) {
            // Errors are printed and sent to ACRA instead of stopping onCreate.
            e.printStackTrace();
            ACRA.getErrorReporter().handleException(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the first call on an activity instance can log; isSendData is set even when analytics
     * is off or logging throws, so later calls with other tags do nothing.
     */
    public void sendFireBaseLog(String logTag) {
        if (!isSendData) {
            try {
                final FirebaseAnalytics firebaseAnalytics = MainApplication2.getFirebaseAnalyticsIfEnabled();
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(logTag, null);
                    MainApplication2.getAppContext();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            isSendData = true;
        }
    }

    public void setLayoutView(ViewBinding viewBinding, int layoutId, String logTag) {
        sendFireBaseLog(logTag);
        setLayoutView(viewBinding, layoutId);
    }

    /**
     * currLayoutName is the entry name of the layout id, e.g. R.layout.activity_main gives
     * "activity_main", and is the key the theme manager applies by.
     */
    private void setLayoutView(ViewBinding binding, int layoutId) {
        currView = binding.getRoot();
        currLayoutName = this.getResources().getResourceEntryName(layoutId);
        setContentView(currView);
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName);
    }

    public void setLayoutView(int layoutId, String logTag) {
        sendFireBaseLog(logTag);
        setLayoutView(layoutId);
    }

    private void setLayoutView(int layoutId) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so layout_ attributes on the XML root are not resolved
        // against a parent.
        currView = inflater.inflate(layoutId, null);
        currLayoutName = this.getResources().getResourceEntryName(layoutId);
        setContentView(currView);
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName);
    }

    /**
     * Adds the fragment on top of whatever the container holds; backStackName is used as the
     * fragment tag, not as the back-stack entry name. The four animations are enter, exit,
     * pop-enter and pop-exit.
     */
    public void navigate(Fragment fragment, int containerId, boolean isAddToBackStack, String backStackName, boolean enableAnimation) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (enableAnimation) {

            transaction.setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left,
                    R.anim.anim_in_left, R.anim.anim_out_right);

        }

        transaction.add(containerId, fragment, backStackName);
        // Both branches put the transaction on the back stack; the flag only chooses an empty name
        // or no name, so back always pops this fragment.
        if (isAddToBackStack) {
            transaction.addToBackStack("");
        } else {
            transaction.addToBackStack(null);
        }

        transaction.commit();

    }

    /**
     * Replaces the fragments in the container; without a back-stack entry the earlier fragment
     * cannot be brought back with back.
     */
    public void navigateByReplace(Fragment fragment, int containerId, boolean isAddToBackStack, String backStackName, boolean enableAnimation) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (enableAnimation) {
            transaction.setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left,
                    R.anim.anim_in_left, R.anim.anim_out_right);
        }
        transaction.replace(containerId, fragment, backStackName);
        if (isAddToBackStack) {
            transaction.addToBackStack("");
        }
        transaction.commit();
    }

    /**
     * Like navigate, but the caller gives the enter, exit, pop-enter and pop-exit animations, and
     * the back stack is used only when asked.
     */
    public void navigateWithCustomAnimation(Fragment fragment, int containerId, boolean isAddToBackStack, String backStackName
            , int first, int second, int third, int forth) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(first, second, third, forth);
        transaction.add(containerId, fragment, backStackName);
        if (isAddToBackStack)
            transaction.addToBackStack("");
        transaction.commit();


    }

    // Re-initializes all app alarms once per day
    private void manageTodayAlarms(AlarmSettings alarmSettings, PreferenceStore preferenceStore) {

        // Last run time in milliseconds, 0 when never stored; isInitDone decides from it whether
        // this run is already done.
        long lastCallTime = preferenceStore.preferences.getLong("InitAllAppAlarms", 0L);
        boolean isInitRun = alarmSettings.isInitDone(lastCallTime);

        if (!isInitRun) {
            GlobalFunction.getInstance().setAllAlarms(this, AlarmNoteType.BASE_ACTIVITY);
            // The current time is stored after alarms are set so the next check sees this run;
            // apply writes it asynchronously.
            long currentTimeMills = System.currentTimeMillis();

            SharedPreferences.Editor editor = preferenceStore.preferences.edit();
            editor.putLong("InitAllAppAlarms", currentTimeMills);
            editor.apply();
        }
    }

}
