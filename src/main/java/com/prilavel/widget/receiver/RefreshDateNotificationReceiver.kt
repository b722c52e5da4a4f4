/*
 * On an APPWIDGET_UPDATE broadcast, refreshes the widget clock and then shows the date
 * notification. Every broadcast logs its start, and a matching one logs once more.
 */
package com.prilavel.widget.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import datewidget.DateWidgetNotifier
import logging.logTag
import app.notification4.NotificationHelper

@AndroidEntryPoint
class RefreshDateNotificationReceiver : Hilt_RefreshDateNotificationReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        Log.d(logTag(this), "onReceive: started")
        // The action is compared ignoring case, and a null intent or action never matches.
        if ("android.appwidget.action.APPWIDGET_UPDATE".equals(intent?.action, ignoreCase = true)) {
            Log.d(logTag(this), "onReceive: action update")
            NotificationHelper.getInstance().updateWidgetClock()
            DateWidgetNotifier(context).showNotification()
        }
    }
}
