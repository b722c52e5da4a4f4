/*
 * Reports the result of a topic subscribe or unsubscribe task as an FCM analytics event through
 * FcmManager.logFcmEvent, using the application context from AppContextProvider. The mode set at
 * construction picks the action name. The status follows task success, and the task's exception
 * message becomes the error.
 */
package app.fcm2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.di4.AppContextProvider

/**
 * Single named OnCompleteListener for both
 * [FcmManager.subscribeTopicAll] and [FcmManager.unsubscribeTopicAll].
 * The [mode] flag selects subscribe-vs-unsubscribe analytics.
 */
internal class TopicSubscriptionListener(
    private val manager: FcmManager,
    private val mode: Int
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Any mode other than MODE_SUBSCRIBE logs unsubscribe_topic, not only MODE_UNSUBSCRIBE.
        when (mode) {
            MODE_SUBSCRIBE -> {
                // "topic_all" goes in the token argument, which logFcmEvent stores as topicName.
                manager.logFcmEvent(
                    AppContextProvider.getAppContext(),
                    "subscribe_topic",
                    if (task.isSuccessful) "success" else "failure",
                    token = "topic_all",
                    error = task.exception?.message
                )
            }
            else -> {
                manager.logFcmEvent(
                    AppContextProvider.getAppContext(),
                    "unsubscribe_topic",
                    if (task.isSuccessful) "success" else "failure",
                    token = "topic_all",
                    error = task.exception?.message
                )
            }
        }
    }

    internal companion object {
        const val MODE_SUBSCRIBE: Int = 0
        const val MODE_UNSUBSCRIBE: Int = 1
    }
}
