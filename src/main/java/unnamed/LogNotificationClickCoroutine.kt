/*
 * Logs a notification click by passing the action name and a URL as one pair to the handler's log
 * use case.
 */
package unnamed

import com.prilavel.firbase.fcm.utils.NotificationClickHandler
import kotlinx.coroutines.CoroutineScope

internal class LogNotificationClickCoroutine(
    private val handler: NotificationClickHandler,
    private val actionName: String,
    private val rawUrl: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val notificationHelper = handler.addActionToLogUseCase
        
        // When StringUtils2 reports rawUrl as empty, the calendar deep link is logged in its
        // place.
        val url = if (StringUtils2.isEmpty(rawUrl)) "sampleapp://calendar" else rawUrl
        
        val params = Pair(actionName, url)
        
        notificationHelper(params)
    }
}
