/*
 * Handles a tap or dismissal of a notification. It reads the notification id, server id, link,
 * open type, token flag, log event id and dismiss flag from the launching intent's extras. It
 * records the action twice, once through a use-case insert on a background coroutine and once as
 * an analytics event, then cancels the shown notification. Finally it either routes the link or
 * just finishes. The key constants must match the extras that were put into the starting intent.
 */
package com.prilavel.firbase.fcm.utils

import data.store.InsertLogUseCase
import app.fcm2.AnalyticsLogger
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prilavel.log.domain.model.FcmInteractionContext
import com.prilavel.splash.ui.SplashActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.download.UriManager
import app.filter.CheckUriModel
import app.logging.ElementType
import app.logging.EventAction

@AndroidEntryPoint
class NotificationClickHandler : Hilt_NotificationClickHandler() {

    companion object {
        const val NOTIFICATION_ID_KEY = "notificationId"
        const val NOTIFICATION_SERVER_ID_KEY = "notificationServerId"
        const val NOTIFICATION_FCM_LOG_EVENT_ID_KEY = "notificationFcmLogEventId"
        const val NOTIFICATION_LINK_KEY = "notificationLink"
        const val NOTIFICATION_IS_DISMISS_KEY = "notificationIsDismiss"
        const val NOTIFICATION_NEED_TOKEN_KEY = "notificationNeedToken"
        const val NOTIFICATION_OPEN_TYPE_KEY = "notificationOpenType"
    }

    @Inject
    lateinit var addActionToLogUseCase: InsertLogUseCase

    @Inject
    lateinit var fcmAnalyticsLogger: AnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras at all, every value falls back: id 0, empty server id, link and log id,
        // null token flag and open type, and isDismiss false. Such a launch cancels notification 0
        // and opens SplashActivity.
        val notificationId = intent.extras?.getInt(NOTIFICATION_ID_KEY) ?: 0
        val serverId = intent.extras?.getString(NOTIFICATION_SERVER_ID_KEY).orEmpty()
        val linkUrl = intent.extras?.getString(NOTIFICATION_LINK_KEY).orEmpty()
        // This stays null only when extras are missing; when extras exist but lack the key,
        // getBoolean yields false.
        val needToken = intent.extras?.getBoolean(NOTIFICATION_NEED_TOKEN_KEY)
        val openType = intent.extras?.getString(NOTIFICATION_OPEN_TYPE_KEY)
        val logEventId = intent.extras?.getString(NOTIFICATION_FCM_LOG_EVENT_ID_KEY).orEmpty()
        val isDismiss = intent.extras?.getBoolean(NOTIFICATION_IS_DISMISS_KEY) ?: false

        addUserActionToNotificationLog(serverId, linkUrl)
        logFcmInteraction(logEventId, isDismiss)

        // The notification is cancelled before either branch, so it is removed whether it was
        // tapped or dismissed.
        destroyNotification(notificationId)
        if (!isDismiss) {
            openLink(linkUrl, needToken, openType)
        } else {
            finish()
        }
    }

    /**
     * Nothing is logged without a log event id; otherwise the interaction is tagged close or click
     * and stamped with the current epoch millis.
     */
    private fun logFcmInteraction(logEventId: String, isDismiss: Boolean) {
        if (logEventId.isBlank()) return
        val action = if (isDismiss) "close" else "click"
        val interaction = FcmInteractionContext(
            fcmMessageEventId = logEventId,
            action = action,
            actionAt = System.currentTimeMillis()
        )
        // Logged as JSON with the user payload, like the logger's message and registration reports.
        fcmAnalyticsLogger.logEvent(
            EventAction.FCM_INTERACTION.value,
            ElementType.FCM_NOTIFICATION.type,
            Gson().toJson(interaction.copy(user = fcmAnalyticsLogger.getUserPayload()))
        )
    }

    private fun addUserActionToNotificationLog(notificationId: String, linkUrl: String) {
        // This scope is not tied to the activity's lifecycle, so the insert can still be running
        // after finish(). The parameter named notificationId receives the server id read in
        // onCreate.
        CoroutineScope(Dispatchers.IO).launch {
            addActionToLogUseCase(Pair(notificationId, linkUrl))
        }
    }

    private fun destroyNotification(notificationId: Int) {
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }

    /**
     * A non-empty link goes to UriManager along with the open type and token flag; an empty one
     * falls back to SplashActivity. finish() runs in both cases.
     */
    private fun openLink(linkUrl: String, needToken: Boolean?, openType: String?) {
        if (linkUrl.isNotEmpty()) {
            val uriManager = UriManager(this)
            val linkModel = CheckUriModel(linkUrl, openType, needToken, "")
            uriManager.checkLinkModel(linkModel)
        } else
            startActivity(Intent(this, SplashActivity::class.java))

        finish()
    }

}
