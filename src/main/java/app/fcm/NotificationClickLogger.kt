package app.fcm

import com.prilavel.firbase.fcm.utils.NotificationClickHandler

/**
 * Records a notification-click action through the handler's add-action-to-log use case.
 *
 * If the deep link is blank, a default URI for the calendar screen is logged instead.
 */
class NotificationClickLogger(
    private val handler: NotificationClickHandler,
    private val action: String,
    private val deepLink: String
) {
    suspend fun log() {
        logClickedAction(
            handler,
            action,
            deepLink
        )
    }

    /**
     * Calls the analytics use case to register that the user clicked the given action.
     *
     * [deepLink] is stored alongside the [action] name; if blank, the default calendar
     * deep link is used as a fallback.
     */
    private suspend fun logClickedAction(
        handler: NotificationClickHandler,
        action: String,
        deepLink: String
    ) {
        // isBlank also treats whitespace-only links as missing, so they fall back to the calendar
        // link as well.
        val deepLinkOrDefaultDeepLink: String = if (deepLink.isBlank()) {
            "badesaba://calendar"
        } else {
            deepLink
        }
        // The action and the link are passed as one Pair, with the action first.
        handler.addActionToLogUseCase.executeSuspending(Pair(action, deepLinkOrDefaultDeepLink))
    }
}
