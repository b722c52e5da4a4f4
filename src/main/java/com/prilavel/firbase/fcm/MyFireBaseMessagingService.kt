/*
 * Receives FCM traffic and filters it against the stored Firebase config before the library
 * processes it. handleIntent checks only message-receive actions. It drops a message when
 * messaging is disabled, or when a notification-only or data message arrives while its display
 * flag is off. A dropped message gets a drop record through fcmAnalyticsLogger and is never passed
 * to super.handleIntent, so onMessageReceived does not see it. Messages that pass go to
 * ProcessRemoteMessage while onMessageReceived blocks. onNewToken stores the token, marks it
 * unsent, sends it asynchronously, subscribes to the topic and posts backup data.
 */
package com.prilavel.firbase.fcm

import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.content.Intent
import app.fcm2.FcmManager
import payment.callback.RequestCallback
import com.google.firebase.messaging.RemoteMessage
import com.prilavel.androiddataproblem.BackupDataBuilder
import com.prilavel.base.data.remote.retrofit.APIInterface
import app.storage.DirectoryKey
import com.prilavel.log.domain.model.FcmMessageContext
import com.prilavel.log.domain.model.FmConfigSnapshot
import unnamed.CoroutineLauncher
import data.store.SendFcmTokenUseCase
import app.fcm2.AnalyticsLogger
import mapper.toFcmLogMessageBody
import messagetype.FcmRemoteMessageTypeChecker
import app.fcm2.ProcessRemoteMessage
import kotlinx.coroutines.runBlocking
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.location3.AppSettings
import app.config.urls.UrlKey

class MyFireBaseMessagingService : Hilt_MyFireBaseMessagingService() {

    // Set by Hilt injection in Hilt_MyFireBaseMessagingService
    internal lateinit var fcmRemoteMessageTypeChecker: FcmRemoteMessageTypeChecker
    /**
     * Invoked with a null argument from onNewToken, in a coroutine launched there.
     */
    lateinit var sendFcmTokenUseCase: SendFcmTokenUseCase
    lateinit var fcmAnalyticsLogger: AnalyticsLogger

    companion object {
        private const val ALL_TOPIC = "topic_all"

        @JvmStatic
        @JvmOverloads
        fun deactivateFirebase(context: Context, isDeleteToken: Boolean = true) {
            // Each companion call builds a new FcmManager; JvmOverloads also gives Java callers a
            // one-argument form with the flag defaulting to true.
            FcmManager().removeProject(context, isDeleteToken)
        }

        @JvmStatic
        @JvmOverloads
        fun initiateFirebase(context: Context, resetToken: Boolean = true) {
            FcmManager().registerProject(context, resetToken)
        }

        @JvmStatic
        fun subscribeOnTopic() {
            FcmManager().subscribeTopicAll()
        }

        @JvmStatic
        fun unsubscribeOnTopic() {
            FcmManager().unsubscribeTopicAll()
        }
    }

    /**
     * The order of checks decides the logged reason. With the master switch off, every message is
     * logged as disable_all_config. With isEnabled true and isShowData false, a data message is
     * logged as disable_show_data_config and dropped. Intents that are not message intents skip
     * all checks.
     */
    override fun handleIntent(intent: Intent?) {
        if (isMessageIntent(intent)) {
            when {
                !isFirebaseMessagingEnabled() -> {
                    logHandleIntentDrop(intent, "disable_all_config")
                    return
                }

                // A message carrying both a data map and a notification is not notification type
                // here, so isShowData governs it instead.
                isNotificationType(intent) && !isShowNotificationEnabled() -> {
                    logHandleIntentDrop(intent, "disable_show_notification_config")
                    return
                }

                isDataType(intent) && !isShowDataMessageEnabled() -> {
                    logHandleIntentDrop(intent, "disable_show_data_config")
                    return
                }
            }
        }
        super.handleIntent(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Blocks the calling thread until ProcessRemoteMessage.run finishes on the Default
        // dispatcher, so processing completes inside this callback.
        runBlocking(Dispatchers.Default) {
            ProcessRemoteMessage(this@MyFireBaseMessagingService, remoteMessage).run()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val appPref = AppSettings.getInstance(applicationContext)
        appPref.setFcmToken(token)
        // The sent flag is reset for the new token before the send is launched.
        appPref.setFcmTokenSent(false)

        // The launch does not block, so subscribeOnTopic and sendRegistrationInfoToServer run
        // without waiting for the token send to finish.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.Default)) {
            sendFcmTokenUseCase(null)
        }
        subscribeOnTopic()
        sendRegistrationInfoToServer()
    }

    private fun sendRegistrationInfoToServer() {
        // Builds the backup JSON and posts it to the service for the general URL key. The request
        // runs on the io scheduler, and RequestCallback, tagged "track_data", receives the result
        // on the main thread.
        val trackData = BackupDataBuilder(applicationContext, 1)
        DirectoryKey.forName(UrlKey.GENERAL_URL_KEY.key)
            .createService(APIInterface::class.java)
            .callTrackDataWebService(trackData.buildBackupJson())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestCallback(null, "track_data"))
    }

    private fun isMessageIntent(intent: Intent?): Boolean {
        val action = intent?.action
        // Only these two actions are filtered; any other intent action goes straight to
        // super.handleIntent.
        return "com.google.android.c2dm.intent.RECEIVE" == action ||
                "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == action
    }

    private fun isNotificationType(intent: Intent?): Boolean {
        val remoteMessage = RemoteMessage(intent?.extras)
        return intent != null &&
                remoteMessage.data.isEmpty() &&
                remoteMessage.notification != null
    }

    private fun isDataType(intent: Intent?): Boolean {
        val remoteMessage = RemoteMessage(intent?.extras)
        return intent != null &&
                remoteMessage.data.isNotEmpty()
    }

    private fun isFirebaseMessagingEnabled(): Boolean {
        // Each flag is read from AppSettings on every call, so a config change applies to the next
        // intent.
        val config = AppSettings.getInstance(applicationContext).firebaseConfig
        return config.isEnabled
    }

    private fun isShowNotificationEnabled(): Boolean {
        val config = AppSettings.getInstance(applicationContext).firebaseConfig
        return config.isShowNotification
    }

    private fun isShowDataMessageEnabled(): Boolean {
        val config = AppSettings.getInstance(applicationContext).firebaseConfig
        return config.isShowData
    }

    private fun logHandleIntentDrop(intent: Intent?, reason: String) {
        // Anything that is not notification-only is labeled "data", including a message with
        // neither a data map nor a notification.
        val dataType = if (isNotificationType(intent)) {
            "notification"
        } else {
            "data"
        }
        val config = AppSettings.getInstance(applicationContext).firebaseConfig
        // Records the config values at drop time alongside the message body; wasShown is false for
        // every dropped message.
        val payload = FcmMessageContext(
            fcmReceivedAt = System.currentTimeMillis(),
            messageType = dataType,
            messageBody = RemoteMessage(intent?.extras).toFcmLogMessageBody(),
            fmConfigSnapshot = FmConfigSnapshot(
                config.isEnabled,
                config.isShowNotification,
                config.isShowData,
                config.duration,
                config.remoteConfigVersion
            ),
            wasShown = false,
            dropReason = reason
        )
        fcmAnalyticsLogger.logMessage(payload)
    }
}
