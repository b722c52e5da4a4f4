package fcm.handler

import android.content.Context
import android.net.Uri
import app.date.StructDay
import app.date.TimeOfDay
import app.fcm.log.FcmLogModel
import app.fcm2.AnalyticsLogger
import app.location3.AppSettings
import app.log.LogStatus
import com.google.firebase.messaging.RemoteMessage
import com.prilavel.firbase.fcm.data.model.FcmNotificationModel
import com.prilavel.log.domain.model.FcmMessageBody
import com.prilavel.log.domain.model.FcmMessageContext
import com.prilavel.log.domain.model.FmConfigSnapshot
import com.prilavel.update.data.model.FirebaseConfig
import data.store.LogTask
import fcm.notification.FcmNotificationBuilder
import java.util.Calendar
import java.util.TimeZone

/**
 * The handler of an FCM notification message (ProcessRemoteMessage hands it the notification of a
 * message without data): logs its display, reports it to the message log and shows it.
 * Hilt_MyFireBaseMessagingService builds it with the app context and the analytics logger.
 */
internal class FcmNotificationMessageHandler(
    private val context: Context,
    private val fcmAnalyticsLogger: AnalyticsLogger
) {

    suspend fun logAndSaveNotification(notification: RemoteMessage.Notification?, messageLogs: LogTask) {
        if (notification == null) {
            return
        }
        val startTime = System.currentTimeMillis()
        val title = notification.title
        val messageId = title ?: ""
        // A blank icon falls back to the image url.
        val link = notification.icon
        val url: String = if (link == null || link.isBlank()) {
            notification.imageUrl?.toString() ?: ""
        } else {
            link
        }

        // The date part of the id uses the default time zone, so the same title gives the same id
        // for the whole calendar day.
        val displayZone = TimeZone.getDefault()
        val zone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(zone)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val dateText = StructDay(year, month, day, zone, calendar.timeInMillis)
            .computeMillisAt(TimeOfDay(0, 0, 0), displayZone, true).toString()

        // The id is a hash of the title followed by the current date.
        var sum = 7
        for (c in messageId) {
            // The modulo keeps sum below 1,000,000, so sum * 7 cannot overflow Int. For example,
            // "AB" gives 7 → 65+49=114 → 66+798=864.
            sum = (c.code + sum * 7) % 1_000_000
        }
        val id = sum.toString() + "-" + dateText

        val messageData = FcmNotificationModel(
            id,
            title ?: "",
            notification.body ?: "",
            notification.link?.toString() ?: "",
            "",
            "",
            "",
            "",
            url,
            "",
            false,
            ArrayList(),
            id
        )

        val timeInMillis = Calendar.getInstance().timeInMillis
        val logName = LogStatus.DISPLAY.logName
        // The display is logged before the config is read, so a missing config, which throws on
        // config!!, still leaves this log entry.
        messageLogs(FcmLogModel(0L, id, timeInMillis, false, logName, "", 0L))

        val config: FirebaseConfig? = AppSettings.getInstance(context).firebaseConfig
        val fcmData = FcmMessageBody(
            notification.title,
            notification.body,
            null
        )
        val logSnapshot = config!!.let {
            FmConfigSnapshot(
                it.isEnabled,
                it.isShowNotification,
                it.isShowData,
                it.duration,
                it.remoteConfigVersion
            )
        }
        val messageContext = FcmMessageContext(
            null,
            startTime,
            "notification",
            fcmData,
            logSnapshot,
            true,
            null
        )
        fcmAnalyticsLogger.logMessage(messageContext)

        // The message is shown only after the analytics event has been sent.
        FcmNotificationBuilder(context).showNotification(messageData)
    }
}
