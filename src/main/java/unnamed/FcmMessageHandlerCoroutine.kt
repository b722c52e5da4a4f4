/*
 * Routes an incoming FCM message through the service's pipeline. First it settles the sent time
 * and logs and drops expired messages. Otherwise, a data message has any triggers dispatched
 * before the whole data map goes to the data handler, and a message without data goes to the
 * notification handler.
 */
package unnamed

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prilavel.firbase.fcm.MyFireBaseMessagingService

class FcmMessageHandlerCoroutine(
    private val service: MyFireBaseMessagingService,
    private val message: RemoteMessage,
) {
    suspend fun run() {
        val pipeline = service.fcmRemoteMessageTypeChecker

        // A "t" value that is not a number falls back to the message's own sent time. A missing
        // "t" gives null, which skips the expiry check entirely.
        val messageSentTime = try {
            message.data["t"]?.toLong()
        } catch (e: Exception) {
            message.sentTime
        }

        // Messages older than the configured expiration (or dated in the future) are only logged.
        if (messageSentTime != null && messageSentTime > 0 && !(System.currentTimeMillis() - messageSentTime <= AppServices.from(service).fcmSettings().expirationMillis() && System.currentTimeMillis() - messageSentTime >= 0)) {
            val analytics = AppServices.from(service).fcmSettings()
            pipeline.eventLogger.log(FcmMessageEvent(message_type = if (message.notification != null) "notification" else "data", system_time = System.currentTimeMillis(), payload = RemoteMessageMapper.toPayload(message), settings = FcmSettingsSnapshot(
                analytics.isLoggingEnabled(),
                analytics.isDataLoggingEnabled(),
                analytics.isNotificationLoggingEnabled(),
                analytics.expirationMillis(),
                analytics.maxLogCount(),
            ), handled = false, source_handler = "expired"))
            return
        }

        if (message.data.isNotEmpty()) {
            val data = message.data
            val triggerHandler = pipeline.triggerHandler

            if (data.containsKey("trigger")) {
                val trigger = data["trigger"]
                if (trigger != null) {
                    try {
                        val triggers: List<FcmTrigger> =
                            Gson().fromJson(trigger, object : TypeToken<List<FcmTrigger>>() {}.type)
                        for (item in triggers) {
                            triggerHandler.handle(item.name)
                        }
                    } catch (e: Exception) {
                        triggerHandler.handle(trigger)
                    }
                }
            }
            // The data handler runs whether or not triggers were present.
            pipeline.dataMessageHandler.handle(data)
        } else {
            pipeline.notificationMessageHandler.handle(message.notification, pipeline.context)
        }
    }
}
