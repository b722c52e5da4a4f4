/*
 * Handles the app-widget update broadcast by redrawing the date widget and then showing the date
 * notification. The base receiver runs first, and the receiver registers itself with
 * CoroutineLauncher before the action is checked. A null intent yields a null action and skips the
 * redraw.
 */
package com.prilavel.widget.receiver;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import unnamed.CoroutineLauncher;
import unnamed.NotificationReceiverBase;
import unnamed.DateNotifier;
import unnamed.PrayerNotificationManager;
import unnamed.WidgetAlarmUtils;

/**
 * Broadcast receiver for updating the date widgets and showing the date notification
 */
public final class RefreshDateNotificationReceiver extends NotificationReceiverBase {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        CoroutineLauncher.register(this);

        String action = intent != null ? intent.getAction() : null;

        // Only the standard widget update action triggers the work below. The widget redraw comes
        // before the notification is built from the same context.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equalsIgnoreCase(action)) {
            CoroutineLauncher.register(this);

            //Date Updater
            new WidgetAlarmUtils();
            PrayerNotificationManager atrWich = PrayerNotificationManager.getInstance();
            atrWich.updateDateWidget();

            //Date Notifier
            DateNotifier dateNotifier = new DateNotifier(context);
            dateNotifier.show();

        }
    }
}
