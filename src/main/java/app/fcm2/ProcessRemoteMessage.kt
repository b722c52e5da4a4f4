/*
 * Handles one received FCM message for the messaging service, first deciding whether it is stale.
 * The sent time comes from the "t" data field, and RemoteMessage.sentTime is used only when "t"
 * fails to parse. A stale message is only logged through the checker's analytics logger, with
 * dropReason "expired" and a snapshot of the current Firebase config. A fresh data message has its
 * optional trigger list queued on the tracker before the whole data map goes to the data source; a
 * message without data goes to the notifier.
 */
package app.fcm2

import app.location3.AppSettings
import app.fcm5.FcmTriggerListType
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.prilavel.firbase.fcm.MyFireBaseMessagingService
import com.prilavel.firbase.fcm.data.model.FcmRemoteEventTrigger
import com.prilavel.log.domain.model.FcmMessageContext
import com.prilavel.log.domain.model.FmConfigSnapshot
import mapper.toFcmLogMessageBody

/**
 * Process-message job for [MyFireBaseMessagingService]. A message whose sent
 * time is too old (or in the future) is only logged as expired; otherwise its
 * triggers and data, or its notification, are handled.
 */
internal class ProcessRemoteMessage(
    private val service: MyFireBaseMessagingService,
    private val message: RemoteMessage
) {
    suspend fun run() {
        val fcmRemoteMessageTypeChecker = service.fcmRemoteMessageTypeChecker
        // A missing "t" gives null, which skips the expiry test so the message is processed; a
        // non-numeric "t" throws NumberFormatException and falls back to sentTime.
        val sentTimestamp: Long? = try {
            message.data["t"]?.toLong()
        } catch (e: Exception) {
            message.sentTime
        }

        // The message is stale when its age exceeds the configured duration or is negative.
        // Example: with duration 60000 and a sent time 90000 ms ago, the age 90000 exceeds 60000,
        // so it is dropped; at 30000 ms it is handled. A zero or negative timestamp always counts
        // as fresh.
        if (sentTimestamp != null && sentTimestamp > 0 &&
            (System.currentTimeMillis() - sentTimestamp > AppSettings.getInstance(service).firebaseConfig.duration ||
                    System.currentTimeMillis() - sentTimestamp < 0)
        ) {
            val fcmConfig = AppSettings.getInstance(service).firebaseConfig
            fcmRemoteMessageTypeChecker.fcmAnalyticsLogger.logMessage(
                FcmMessageContext(
                    messageType = if (message.notification != null) "notification" else "data",
                    fcmReceivedAt = System.currentTimeMillis(),
                    messageBody = message.toFcmLogMessageBody(),
                    fmConfigSnapshot = FmConfigSnapshot(
                        fcmConfig.isEnabled,
                        fcmConfig.isShowNotification,
                        fcmConfig.isShowData,
                        fcmConfig.duration,
                        fcmConfig.remoteConfigVersion
                    ),
                    wasShown = false,
                    dropReason = "expired"
                )
            )
        } else {
            if (message.data.isNotEmpty()) {
                val data = message.data
                val triggerHandler = fcmRemoteMessageTypeChecker.tracker
                if (data.containsKey("trigger")) {
                    data["trigger"]?.let { triggerString ->
                        try {
                            val gson = Gson()
                            // Each parsed trigger's event is queued in list order. If the JSON
                            // does not parse, the raw string is queued as a single event instead.
                            val triggerList: List<FcmRemoteEventTrigger> = gson.fromJson(
                                triggerString,
                                FcmTriggerListType().type
                            )
                            triggerList.forEach { triggerHandler.enqueueSync(it.event) }
                        } catch (e: Exception) {
                            triggerHandler.enqueueSync(triggerString)
                        }
                    }
                }
                // The data source receives the full map, including the "t" and "trigger" keys.
                fcmRemoteMessageTypeChecker.dataSource.handleMessage(message.data)
            } else {
                // Without data the notification may be null, and it is passed on as it is.
                val notification = message.notification
                fcmRemoteMessageTypeChecker.notifier.logAndSaveNotification(
                    notification,
                    fcmRemoteMessageTypeChecker.remoteConfig
                )
            }
        }
    }
}
