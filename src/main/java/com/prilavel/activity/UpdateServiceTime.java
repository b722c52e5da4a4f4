/*
 * Keeps home-screen widgets refreshed while the service lives. Each start command registers one
 * receiver for screen-on and minute-tick broadcasts, if not already done, and updates the widgets
 * at once. On destroy it unregisters the receiver and starts itself again when
 * AlarmUtils.shouldRestartService allows.
 */
package com.prilavel.activity;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.widget.WidgetManager;
import com.prilavel.widget.WidgetUpdater;

public class UpdateServiceTime extends Service {
    public static WidgetUpdater widgetUpdater;
    /**
     * Stops repeated start commands from registering more than one receiver.
     */
    private boolean receiverRegistered = false;
    private BroadcastReceiver timeTickReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Runs the start logic from onCreate, so widgets update before any start command arrives;
        // the flag keeps that later call from registering a second receiver.
        onStartCommand(new Intent(), -1, -1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!this.receiverRegistered) {
            // Refresh widgets when the screen turns on and on every minute tick
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.TIME_TICK");
            registerReceiver(timeTickReceiver = new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    WidgetManager.getInstance().updateWidgets();
                }
            }, intentFilter);
            this.receiverRegistered = true;
        }
        WidgetManager.getInstance().updateWidgets();
        return 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
        if (AlarmUtils.shouldRestartService(this)) {
            startService(new Intent(this, UpdateServiceTime.class));
        }
    }
}
