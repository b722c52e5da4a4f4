/*
 * Refreshes the widget clock whenever an APPWIDGET_UPDATE broadcast arrives, such as the repeating
 * alarm ReligiousTimesWidget sets. Any other action does nothing.
 */
package com.prilavel.widget.receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import app.notification4.NotificationHelper

@AndroidEntryPoint
class PeriodicUpdateWidgetReceiver : Hilt_PeriodicUpdateWidgetReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if ("android.appwidget.action.APPWIDGET_UPDATE".equals(intent?.action, ignoreCase = true)) {
            NotificationHelper.getInstance().updateWidgetClock()
        }
    }
}
