/*
 * Turns a NotificationCreateModel into a NotificationCompat.Builder, copying its style, layouts,
 * title, icon, flags, sound, intent and color. Both public entry points first make sure, on
 * Android 8.0 and later, that the model's channel exists, then delegate to
 * createNotificationBuilder. The full-screen variant also attaches the model's intent as a
 * full-screen intent. The returned builder is not posted here, so callers build and notify it
 * themselves.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import androidx.core.app.NotificationCompat
import notification.NotificationCreateModel

internal class NotificationHelper(
    private val notificationManager: NotificationManager,
    private val context: Context
) {

    internal fun createFullScreenNotification(model: NotificationCreateModel): NotificationCompat.Builder {
        // Channels exist only from API 26, where a notification needs an existing channel to be
        // shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createChannelIfNeeded(model)
        }

        return createNotificationBuilder(model).setFullScreenIntent(model.intent, true)
    }


    internal fun createNotificationBuilder(model: NotificationCreateModel): NotificationCompat.Builder {


        val channelId: String = model.channelId

        val builder = NotificationCompat.Builder(
            context,
            channelId
        ).setStyle(model.style)
            .setCustomContentView(model.smallNotificationLayout)
            .setCustomBigContentView(model.bigNotificationLayout)
            .setContentTitle(model.title)
            .setSmallIcon(model.iconDrawableID)
            .setPriority(model.priority)
            .setAutoCancel(model.isAutoCancel)
            .setOngoing(model.isOnGoing)
            .setShowWhen(model.shouldShowWhen)
            .setSound(model.soundUri)
            .setContentIntent(model.intent)
            .setColor(model.color)
            .setOnlyAlertOnce(model.isOnlyAlertOnce)

        val group: String = model.group
        // Blank or whitespace-only group names leave the notification ungrouped.
        if (!group.isBlank()) {
            builder.setGroup(group)
        }
        return builder
    }

    internal fun createChannelIfNeeded(model: NotificationCreateModel) {
        val importance: Int = model.importance
        val channelId: String = model.channelId
        // An existing channel with this id is left untouched, so the model's title, importance and
        // sound apply only when the channel is first created.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channel =
                NotificationChannel(
                    channelId,
                    model.channelTitle,
                    importance
                )

            // Sound is set only when the model supplies a URI, using notification-usage audio
            // attributes.
            model.soundUri?.also { soundUri ->
                channel.setSound(
                    soundUri,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
            }



            notificationManager.createNotificationChannel(channel)
        }
    }

    internal fun buildNotification(model: NotificationCreateModel): NotificationCompat.Builder {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            createChannelIfNeeded(model)
        }

        return createNotificationBuilder(model)


    }
}
