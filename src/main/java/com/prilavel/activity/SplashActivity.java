/*
 * Shows the splash layout, waits about half a second on a background task, then proceed picks the
 * next screen. On a first run it stores the version code and screen size and opens
 * UserSettingActivity. Otherwise it increments the run counter and, if the installed version code
 * is newer than the stored one, resets scheduler years, clears the cache and records the update
 * flags. It then refreshes services and opens CalendarActivity. The task is cancelled in onDestroy
 * so proceed never runs after the splash is gone.
 */
package com.prilavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;

import core.app.calendar.CalendarManager;
import core.app.calendar.alarm.AlarmScheduler;
import core.app.calendar.event.EventScheduler;
import core.app.general.base.DataCache;
import core.app.general.base.Globals;
import core.app.general.util.Utilities;
import app.location3.AppSettings;
import core.common.util.helper.CommonHelper;

import com.MyApplication;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.BaseActivity;

public class SplashActivity extends BaseActivity {

    public AppSettings prefs;

    public SplashDelayTask splashTask;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set layout
        setLayout(R.layout.splash, "View_Splash");
        prefs = AppSettings.getInstance(this);

        // cancel task.
        if (splashTask != null) {
            // Cancels any earlier task before starting a new one, so only one delay can ever reach
            // proceed.
            splashTask.cancel(true);
            splashTask = null;
        }

        // short delay before moving on
        splashTask = new SplashDelayTask();
        splashTask.execute();
    }

    @Override
    protected void onDestroy() {
        if (splashTask != null) {
            // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so no activity is
            // started from a destroyed splash.
            splashTask.cancel(true);
            splashTask = null;
        }
        super.onDestroy();
    }

    //change activity
    public static void proceed(final SplashActivity activity) {
        // A missing "first" key reads as 1 and is treated as a first run.
        if (activity.prefs.preferences.getInt("first", 1) == 1) {
            int versionCode = Utilities.getInstance().getVersionCode(activity, activity.getPackageName());
            activity.prefs.setVersionCode(versionCode);

            activity.detectScreenSize();
            Globals.splashActive = false;
            activity.startActivity(new Intent(activity, UserSettingActivity.class));
        } else {
            int runNumber = activity.prefs.getRunNumber() + 1;
            CommonHelper.putInt(activity.prefs.preferences, "RunNumber_type", runNumber);
            // A missing stored version code counts as 4, so any installed version above 4 takes
            // the update path.
            int storedVerCode = activity.prefs.preferences.getInt("versionCode", 4);
            int installedVerCode = Utilities.getInstance().getVersionCode(activity, activity.getPackageName());
            Globals.splashActive = false;
            if (installedVerCode > storedVerCode) {
                EventScheduler ps = EventScheduler.getInstance(activity);
                // Each scheduler is set to its own year and then to the current year from
                // CalendarManager's getDate(1), with the cache cleared after each.
                ps.setYear(ps.getYear());
                ps.setYear(CalendarManager.getInstance(ps.context).getDate(1).year);
                DataCache.getInstance(MyApplication.appContext).clear();
                AlarmScheduler cs = AlarmScheduler.getInstance(activity);
                cs.setYear(cs.getYear());
                cs.setYear(CalendarManager.getInstance(cs.context).getDate(1).year);
                DataCache.getInstance(MyApplication.appContext).clear();
                // Reset after both schedulers have used the calendar manager, so the next
                // getInstance builds a fresh one.
                CalendarManager.resetInstance();
                activity.prefs.setVersionCode(installedVerCode);
                activity.detectScreenSize();
                activity.prefs.setUpdateMessageShown(false);
                activity.prefs.setAfterUpdate(true);
            }
            Utilities.getInstance().updateServices(activity);
            activity.startActivity(new Intent(activity, CalendarActivity.class));
        }
        // Closes the splash so that back from the next screen does not return to it.
        activity.finish();
    }

    /**
     * Compares the default display height in pixels with the limits from the largest down, and the
     * first one reached wins. For example, a height at least screenHeightLimits[2] but below
     * screenHeightLimits[3] gives type 2. Every type except 3 resets the font size to 0.
     */
    public final void detectScreenSize() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();
        if (screenHeight >= Globals.screenHeightLimits[3])
            Globals.screenSizeType = 3;
        else if (screenHeight >= Globals.screenHeightLimits[2])
            Globals.screenSizeType = 2;
        else if (screenHeight >= Globals.screenHeightLimits[1])
            Globals.screenSizeType = 1;
        else
            Globals.screenSizeType = 0;

        if (Globals.screenSizeType != 3)
            prefs.setFontSize(0);
    }

    private class SplashDelayTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... strings) {
            // delay for message
            try {
                // Sleeps 500 ms on the background thread; an interruption is only logged, so the
                // task still completes.
                Thread.sleep(500);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread, where proceed can start activities.
            proceed(SplashActivity.this);//change activity
        }
    }
}
