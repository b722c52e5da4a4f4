package app.fcm5

import data.store.LogTask
import fcm.handler.FcmMessageHandler
import fcm.handler.FcmNotificationMessageHandler
import app.di.SyncEventScheduler
import app.fcm2.AnalyticsLogger

/**
 * Holds collaborators only; it runs no checks and wires nothing itself.
 */
internal class FcmRegistrationDeps(
    val remoteConfig: LogTask,
    val dataSource: FcmMessageHandler,
    val notifier: FcmNotificationMessageHandler,
    val tracker: SyncEventScheduler,
    val fcmAnalyticsLogger: AnalyticsLogger
)
