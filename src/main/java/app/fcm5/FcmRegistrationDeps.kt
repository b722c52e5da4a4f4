package app.fcm5

import data.store.LogTask
import fcm.handler.FcmMessageHandler
import app.paging.MultiHandler
import app.di.SyncEventScheduler
import app.fcm2.AnalyticsLogger

/**
 * Holds collaborators only; it runs no checks and wires nothing itself.
 */
class FcmRegistrationDeps(
    val remoteConfig: LogTask,
    val dataSource: FcmMessageHandler,
    val notifier: MultiHandler,
    val tracker: SyncEventScheduler,
    val fcmAnalyticsLogger: AnalyticsLogger
)
