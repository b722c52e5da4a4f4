/*
 * Turns an incoming FCM notification into a local one, and returns at once when the notification
 * is null. Otherwise handleMessage builds a DataRecord keyed by a hash of the title plus today's
 * date. It records a display event through eventReporter, then sends a delivered message carrying
 * the device's notification settings through the FcmSender. Finally it builds the local
 * notification from the record.
 */
package unnamed

import app.location3.AppSettings

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class NotificationHandler2(val context: Context, val repository: FcmSender) {

    suspend fun handleMessage(notification: RemoteMessage.Notification?, eventReporter: ScopeProvider) {
        notification ?: return

        val title = notification.title
        val timestamp = System.currentTimeMillis()

        // The icon is used when it is non-blank; otherwise the imageUrl as a string, or "" when there is none.
        val image = notification.icon.let {
            if (it == null || it.isBlank()) {
                notification.imageUrl?.toString() ?: ""
            } else {
                it
            }
        }

        val dateText = DateConverter()
            .convert(CalendarDate.DateFactory.instance.nowIn(CalendarDate.DateFactory.defaultZone))
            .toString()

        // Message id: a hash of the title followed by the current date
        val titleText = title ?: ""
        // Worked example: for the title "AB", 7 becomes 65+49=114 and then 66+798=864, giving the
        // id "864-" plus the date text; the modulo keeps the hash below 1000000, and the same
        // title on the same day gives the same id.
        var hash = 7
        for (ch in titleText) {
            hash = (ch.code + hash * 7) % 1000000
        }
        val messageId: String = "$hash-$dateText"

        val data = DataRecord(
            id = messageId,
            title = title ?: "",
            customData = notification.body ?: "",
            jsonData = notification.link?.toString() ?: "",
            htmlMessage = image,
            contentType = messageId
        )

        eventReporter.record(
            NotificationEvent(
                0L,
                data.id,
                UserAccount.getInstance().accountId,
                false,
                ResultCode.DISPLAY.value
            )
        )

        repository.sendMessage(
            FcmMessageContext(
                timestamp = timestamp,
                eventType = "notification",
                message = FcmMessageBody(notification.title, notification.body, null),
                deviceFlags = AppSettings
                    .getInstance(context)
                    .firebaseConfig
                    .run {
                        DeviceFlags(isEnabled(), isVibrationOn(), isSoundOn(), getLastUpdate(), getImportance())
                    },
                isDelivered = true,
                errorMessage = null
            )
        )

        FcmNotificationBuilder(context)
            .buildNotification(data)
    }
}
