/*
 * Sets up and tears down a Firebase project configured at runtime for push messaging, and reports
 * each step as an FCM registration analytics event. registerProject builds FirebaseOptions from
 * the stored Firebase info JSON and initializes the default app, or calls removeProject when the
 * stored config is disabled. removeProject clears the saved token state, queues token deletion,
 * drops the topic subscription, turns off auto-init and deletes installations, the token and each
 * FirebaseApp. Topic calls report their result through TopicSubscriptionListener, and all
 * analytics go through logFcmEvent.
 */
package app.fcm2

import dagger.hilt.android.EntryPointAccessors

import android.content.Context
import app.location3.AppSettings
import unnamed.TokenReporterEntryPoint
import firebaseinfo.toFirebaseInfo
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.prilavel.firbase.DeleteTokenWorker
import com.prilavel.log.domain.model.FcmRegistrationContext

class FcmManager {

    /**
     * Each group runs in its own runCatching, so a failure in one, such as having no default app,
     * does not stop the later deletions; project_remove is logged as success whatever those groups
     * threw.
     */
    fun removeProject(context: Context, includeAnalytics: Boolean) {
        runCatching {
            // The token is cleared and marked unsent first, so a later registration starts with no
            // stored token.
            AppSettings.getInstance(context).setFcmToken("")
            AppSettings.getInstance(context).setFcmTokenSent(false)
            if (includeAnalytics) {
                logFcmEvent(
                    context, "delete_token", "pending",
                    error = "queued by WorkManager"
                )
            }
            DeleteTokenWorker.enqueue(context)
            unsubscribeTopicAll()
            FirebaseMessaging.getInstance().setAutoInitEnabled(false)
        }

        runCatching {
            FirebaseInstallations.getInstance().delete()
        }

        runCatching {
            FirebaseMessaging.getInstance().deleteToken()
        }

        // App deletion comes last because the getInstance calls above look up the default app.
        runCatching {
            for (firebaseApp in FirebaseApp.getApps(context)) {
                firebaseApp.delete()
            }
        }

        if (includeAnalytics) {
            logFcmEvent(context, "project_remove", "success")
        }
    }

    /**
     * When the config is enabled but the info JSON parses to null, nothing is initialized or
     * logged. An exception, such as the IllegalStateException initializeApp throws when a default
     * app already exists, is only printed, and no success event is logged.
     */
    fun registerProject(context: Context, includeAnalytics: Boolean) {
        try {
            val settings = AppSettings.getInstance(context)
            if (settings.firebaseConfig.isEnabled) {
                val firebaseConfig = settings.firebaseInfoJson.toFirebaseInfo()
                if (firebaseConfig != null) {
                    val applicationId = firebaseConfig.googleAppId
                    val projectId = firebaseConfig.projectId
                    val apiKey = firebaseConfig.googleApiKey
                    val databaseUrl = firebaseConfig.firebaseDatabaseUrl
                    val senderId = firebaseConfig.gcmDefaultSenderId
                    val storageBucket = firebaseConfig.googleStorageBucket
                    val options = FirebaseOptions.Builder()
                        .setApplicationId(applicationId)
                        .setProjectId(projectId)
                        .setApiKey(apiKey)
                        .setDatabaseUrl(databaseUrl)
                        .setGcmSenderId(senderId)
                        .setStorageBucket(storageBucket)
                        .build()
                    // Called without a name, this creates the default app that
                    // FirebaseMessaging.getInstance uses next.
                    FirebaseApp.initializeApp(context, options)
                    FirebaseMessaging.getInstance().setAutoInitEnabled(true)
                    if (includeAnalytics) {
                        logFcmEvent(context, "project_register", "success")
                    }
                }
            } else {
                removeProject(context, includeAnalytics)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * The result is reported later by the listener; an exception thrown synchronously here is
     * swallowed and produces no event.
     */
    fun subscribeTopicAll() {
        runCatching {
            FirebaseMessaging.getInstance().subscribeToTopic("readyalldsfDevice")
                .addOnCompleteListener(TopicSubscriptionListener(this, TopicSubscriptionListener.MODE_SUBSCRIBE))
        }
    }

    fun unsubscribeTopicAll() {
        runCatching {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("readyalldsfDevice")
                .addOnCompleteListener(TopicSubscriptionListener(this, TopicSubscriptionListener.MODE_UNSUBSCRIBE))
        }
    }

    /**
     * The token argument is sent as topicName; the topic listener passes "topic_all" in it.
     */
    fun logFcmEvent(
        context: Context,
        action: String,
        status: String,
        token: String? = null,
        error: String? = null
    ) {
        runCatching {
            // A failed entry-point lookup is swallowed by the surrounding runCatching.
            EntryPointAccessors.fromApplication(context.applicationContext, TokenReporterEntryPoint::class.java).tokenReporter().logRegistration(
                FcmRegistrationContext(
                    operation = action,
                    status = status,
                    topicName = token,
                    errorMessage = error
                )
            )
        }
    }
}
