package mapper

import com.google.firebase.messaging.RemoteMessage
import com.prilavel.log.domain.model.FcmMessageBody

/** The message as the FCM log records it: the notification's title and body (null without one) and the data map. */
fun RemoteMessage.toFcmLogMessageBody(): FcmMessageBody =
    FcmMessageBody(notification?.title, notification?.body, data)
