/*
 * Keeps prayer-time widgets and alarms current while the service runs. On each start it registers
 * a receiver for screen-on and minute-tick broadcasts, at most once per instance. Every start and
 * every broadcast calls the static refresh, which updates the next prayer, redraws each widget
 * family through the notification helper's updater and reschedules prayer alarms. On destroy the
 * receiver is unregistered, and before Android O the service is started again if widgets or
 * notifications still exist.
 */
package com.prilavel.service;

import app.di4.AppContextProvider;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import app.notification4.NotificationHelper;
import unnamed.PrefsConfig;
import unnamed.WidgetAlarmUtils;
import unnamed.WidgetUpdater;

public class UpdateServiceTime extends Service {
    /**
     * Set after the first registration, so repeated start commands reuse the one receiver instead
     * of registering it twice.
     */
    public boolean registered = false;
    public static PrefsConfig configHolder;

    @Override
    public final void onCreate() {

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_TIME_TICK);
            // Time-tick broadcasts reach only receivers registered in code, so this dynamic
            // registration is what drives the per-minute refresh.
            registerReceiver(timeTickReceiver, filter);
            registered = true;
        }
        refreshTimeData();
        // START_STICKY lets the system recreate a killed service; the new instance starts with
        // registered false and registers again here.
        return START_STICKY;
    }

    public final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // do on time change or screen on
            refreshTimeData();
        }
    };

    public static void refreshTimeData() {
        NotificationHelper manager = NotificationHelper.getInstance();
        NotificationHelper.updateNextPrayer(false);

        WidgetUpdater widgetUpdater = manager.getUpdater();
        widgetUpdater.updateDefaultWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateMainSimpleWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateDashClockWidgets(AppContextProvider.getAppContext());
        AppContextProvider.getAppContext();
        widgetUpdater.updateDatesWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateRamadanWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateCountDownWidgets(AppContextProvider.getAppContext());
        widgetUpdater.updateReligiousTimesWidgets(AppContextProvider.getAppContext());

        NotificationHelper.refreshPrayerAlarms();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        WidgetAlarmUtils alarmUtils = new WidgetAlarmUtils();

        // Only before Android O is the service started again from here; from O onward the receiver
        // is just released.
        if (
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        && alarmUtils.hasWidgetsOrNotifications(this)
        ) {
            try {
                // unregisterReceiver throws when the receiver was never registered, for example if
                // onStartCommand never ran, and the catch keeps onDestroy from failing.
                unregisterReceiver(timeTickReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            alarmUtils.startUpdateService(this);
        } else {
            try {
                unregisterReceiver(timeTickReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
