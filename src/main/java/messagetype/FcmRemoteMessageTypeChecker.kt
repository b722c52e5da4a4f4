package messagetype

import data.store.LogTask
import fcm.handler.FcmMessageHandler
import fcm.handler.FcmNotificationMessageHandler
import app.di.SyncEventScheduler
import app.fcm2.AnalyticsLogger

/**
 * Holds collaborators only; it runs no checks and wires nothing itself. What MyFireBaseMessagingService
 * hands an incoming message to (ProcessRemoteMessage reads it): the triggers go to [tracker], a data
 * map to [dataSource], a notification to [notifier] with the FCM log [remoteConfig], and an expired
 * message only to [fcmAnalyticsLogger]. Hilt_MyFireBaseMessagingService builds it in this order.
 */
internal class FcmRemoteMessageTypeChecker(
    val remoteConfig: LogTask,
    val dataSource: FcmMessageHandler,
    val notifier: FcmNotificationMessageHandler,
    val tracker: SyncEventScheduler,
    val fcmAnalyticsLogger: AnalyticsLogger
)
