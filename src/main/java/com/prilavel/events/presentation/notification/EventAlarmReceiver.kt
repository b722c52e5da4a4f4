/*
 * Posts or removes an event alarm notification when a broadcast arrives. An intent with action
 * "dismiss" cancels the notification whose int id it carries. Any other intent is read for an
 * event id, title, time and date, which fill a small and an expanded custom layout. Those layouts,
 * an alarm sound from raw resources and pending intents from the injected factory go into a model.
 * NotificationHelper builds that model into a notification, which is posted through the factory's
 * notification manager.
 */
package com.prilavel.events.presentation.notification

import com.prilavel.badesaba.R

import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.AndroidEntryPoint
import app.event.alarm.EventIntentFactory
import javax.inject.Inject
import notification.NotificationCreateModel
import androidx.core.app.NotificationCompat
import app.notification.NotificationHelper
import app.ui.coroutines.toPersianDigits

/**
 * Event Notification & Mobile Alarm
 */
@AndroidEntryPoint
class EventAlarmReceiver : Hilt_EventAlarmReceiver() {

    @Inject
    lateinit var notification: EventIntentFactory

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base class injects fields in this call, so notification is usable
        // only after it.
        super.onReceive(context, intent)

        if (intent.action == "dismiss") {
            val notificationId = intent.getIntExtra("id", -1)
            // -1 marks a missing id. Cancelling matches only if the id equals the one used when
            // posting, which is the Long id's hashCode plus 6000.
            if (notificationId != -1) {
                NotificationManagerCompat.from(context).cancel(notificationId)
            }
        } else {
            // Without extras, nothing is posted.
            val bundle = intent.extras ?: return

            // Missing strings become empty. A missing id stays -1L, whose hashCode is 0, so the
            // notification would be posted with id 6000.
            val id = bundle.getLong("id", -1L)
            val title = bundle.getString("title") ?: ""
            val time = bundle.getString("time") ?: ""
            val date = bundle.getString("date") ?: ""

            bundle.remove("requestCode")

            val soundUri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + context.packageName +
                        "/" + R.raw.alarm_sound
            )
            // Set this before the model is built, because soundUri reads it back.
            notification.eventUri = soundUri
            // Inside apply, packageName and getString resolve against the factory's context, not
            // the receiver's context parameter.
            notification.context.apply {
                val customView =
                    RemoteViews(packageName, R.layout.layout_custom_event_notification).apply {
                        // Only the displayed text gets Persian digits, and the model title still gets the
                        // raw title.
                        setTextViewText(R.id.tvNotificationTitle, toPersianDigits(title))
                        setTextViewText(R.id.tvNotificationTime, toPersianDigits(time))
                        setTextViewText(R.id.tvNotificationDate, toPersianDigits(date))
                    }

                val customViewBig = RemoteViews(packageName, R.layout.large_layout_notif).apply {
                    setTextViewText(R.id.tvNotificationTitle, toPersianDigits(title))
                    setTextViewText(R.id.tvNotificationTime, toPersianDigits(time))
                    setTextViewText(R.id.tvNotificationDate, toPersianDigits(date))
                    // The dismiss button here and the notification's own content intent both come
                    // from createEventIntent with the same id.
                    setOnClickPendingIntent(
                        R.id.ivDismisButton,
                        notification.createEventIntent(id)
                    )
                }

                val notificationCreateModel = NotificationCreateModel(
                    smallNotificationLayout = customView,
                    bigNotificationLayout = customViewBig,
                    title = title,
                    channelId = getString(R.string.Notif_Channel_Id_Event),
                    channelTitle = getString(R.string.Notif_Name_Event),
                    soundUri = notification.eventUri,
                    intent = notification.createEventIntent(id),
                    iconDrawableID = R.drawable.stat_event,
                    priority = NotificationCompat.PRIORITY_MAX,
                    isAutoCancel = true,
                    group = ""
                )
                // setTimeoutAfter takes milliseconds, so the system removes the notification after
                // 64 seconds. Casting lazyValue throws ClassCastException if it is not a
                // NotificationManager. The posted id is id.hashCode() + 6000, so event id 5 gives
                // 6005.
                val builtNotification =
                    NotificationHelper(notification.lazyValue.value as NotificationManager, this)
                        .buildNotification(notificationCreateModel)
                        .setTimeoutAfter(64_000)
                        .build()

                (notification.lazyValue.value as NotificationManager).notify(
                    /* id = */ id.hashCode() + 6000,
                    builtNotification,
                )
            }
        }
    }
}
