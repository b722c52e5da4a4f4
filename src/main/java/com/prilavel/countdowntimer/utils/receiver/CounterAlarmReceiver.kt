/*
 * Handles the countdown feature's broadcasts and picks the work by intent action, compared
 * case-insensitively. The two update actions reschedule the widget update, and the click variant
 * also shows a toast. The show-notification action loads a counter by id and shows its
 * notification. Any other action, including none, is treated as a counter's alarm: if the profile
 * is the current user's or "-1", it posts a one-off notification that opens the counter. If no
 * time remains before the counter's date, it also removes the ongoing counter notification and
 * stops the update service.
 */
package com.prilavel.countdowntimer.utils.receiver

import app.countdown3.CountDownNotifier
import unnamed.PendingIntentHelper

import com.prilavel.badesaba.R
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.widget.Toast
import app.notification4.WidgetUpdater
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey
import com.prilavel.service.UpdateServiceTime
import app.countdown.widget.CountdownNotifier
import app.countdown.widget.WidgetConfig
import app.countdown.widget.WidgetViewFactory
import app.counter2.CounterDatabase
import notification.NotificationCreateModel
import app.notification.NotificationHelper
import app.profile2.CurrentUserIdProvider
import timespan.TimeUnit2
import timespan.TimeSpans
import app.timing.TimeRangeMapper
import java.util.Calendar

open class CounterAlarmReceiver : BroadcastReceiver() {

    /**
     * This method is final, so subclasses of this open class cannot change how broadcasts are
     * dispatched.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        if ("updateAction".equals(intent.action, ignoreCase = true)) {
            CountDownNotifier.scheduleWidgetUpdate(context)
        } else if ("updateActionClick".equals(intent.action, ignoreCase = true)) {
            CountDownNotifier.scheduleWidgetUpdate(context)
            Toast.makeText(context, context.getString(R.string.widget_updated), Toast.LENGTH_SHORT)
                .show()
        } else if ("showNotificationAction".equals(intent.action, ignoreCase = true)) {
            val notificationId = intent.getIntExtra("id", 0)

            // An id of 0, which is also the default when the extra is missing, skips the
            // notification.
            if (notificationId != 0) {
                CounterDatabase.getInstance()
                val model = CounterDatabase.getCounter(notificationId)
                val timeSpans = TimeSpans()
                CountdownNotifier(context, TimeRangeMapper(timeSpans)).show(model)

                WidgetUpdater.startUpdateService(context)

            }
        } else {
            val id = intent.getIntExtra("id", 0)
            val title = intent.getStringExtra("title")
            val date = intent.getLongExtra("date", 0)

            val counterModelProfileId = intent.getStringExtra("profileId")

            // Alarms for any other profile are dropped without notice. "-1" passes whatever the
            // current user is.
            if (counterModelProfileId == "-1" ||
                counterModelProfileId == CurrentUserIdProvider().userId
            ) {
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val countdownNotifier = CountdownNotifier(
                    context,
                    TimeRangeMapper(TimeSpans())
                )

                val widgetConfig = WidgetConfig(context, countdownNotifier)
                val widgetViewFactory = WidgetViewFactory(context, widgetConfig)

                // The title extra must be present, since !! throws otherwise. Titles longer than
                // 40 characters keep their first 40 plus "...", so a 45-character title is shown
                // as 43 characters.
                val widgetTitle = if (title!!.length > 40) {
                    title.substring(0, 40) + "..."
                } else {
                    title
                }

                val widgetView = widgetViewFactory.createView(widgetTitle)
                val bigWidgetView = widgetViewFactory.createView(widgetTitle)

                val channelId = context.getString(R.string.counterNotification)
                val channelName = context.getString(R.string.counterNotificationCh)

                val countDownIntent = Intent(context, CountDownTimerActivity::class.java)
                countDownIntent.putExtra(CountDownTimerExtraKey.ID.key, id)
                countDownIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                // Gives each alarm's intent its own action. Intents that differ only in extras
                // count as the same when pending intents are matched, and every one here uses
                // request code 0.
                countDownIntent.action = "counterAction" + System.currentTimeMillis()

                val pendingIntent = PendingIntentHelper.getActivity(
                    context,
                    0,
                    countDownIntent
                )

                val channelDescription = context.getString(R.string.counterNotificationChDescription)

                val notificationCreateModelC = NotificationCreateModel(
                    widgetView,
                    bigWidgetView,
                    widgetTitle,
                    channelId,
                    channelName,
                    defaultSoundUri,
                    pendingIntent,
                    R.drawable.ic_timer,
                    2,
                    isAutoCancel = true,
                    isOnGoing = false,
                    group = channelDescription
                )

                val nm: NotificationManager = widgetViewFactory.notificationManagerLazy
                val notificationHelper = NotificationHelper(nm, context)
                val notificationBuilder = notificationHelper.buildNotification(notificationCreateModelC)
                val notification = notificationBuilder.build()

                // Alarm notifications use an id offset of 2000, ongoing counter notifications 1500
                nm.notify(id + 2000, notification)

                val currentTime = Calendar.getInstance().timeInMillis

                // Compares now with the counter's date. When the first element is
                // TimeUnit2.NO_TIME, the counter's ongoing notification is removed and
                // UpdateServiceTime is stopped, after the alarm notification above has been
                // posted.
                val timeSpan = TimeSpans.largestUnitAndCount(currentTime, date)
                if (TimeUnit2.NO_TIME == timeSpan.first) {
                    val notificationManager = countdownNotifier.notificationManagerLazy
                    notificationManager.cancel(id + 1500)

                    context.stopService(Intent(context, UpdateServiceTime::class.java))
                }
            }
        }
    }

}
