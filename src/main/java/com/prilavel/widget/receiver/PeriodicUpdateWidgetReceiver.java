/*
 * Redraws the date widget through PrayerNotificationManager when it receives the standard
 * app-widget update broadcast. The base receiver's handling runs first, and a null intent is
 * treated as having no action.
 */
package com.prilavel.widget.receiver;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import unnamed.PrayerNotificationManager;
import unnamed.WidgetAlarmUtils;
import unnamed.WidgetReceiverBase;

/**
 * Broadcast receiver for updating the date widgets on widget update broadcasts
 */
public final class PeriodicUpdateWidgetReceiver extends WidgetReceiverBase {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        String action = intent != null ? intent.getAction() : null;

        // Compares against the platform ACTION_APPWIDGET_UPDATE ignoring case, so other actions
        // only get the base class handling.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equalsIgnoreCase(action)) {
            new WidgetAlarmUtils();
            PrayerNotificationManager atrWich = PrayerNotificationManager.getInstance();
            atrWich.updateDateWidget();
        }
    }
}
