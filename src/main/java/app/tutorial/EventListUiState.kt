package app.tutorial

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import android.content.Context

/**
 * Immutable snapshot of the monthly event list screen, as MonthlyEventListViewModel builds it and
 * MonthlyEventListFragment reads it.
 *
 * @property isVisibleSearchIcon whether the search icon is shown
 * @property isSearchEnabled whether the search feature is enabled
 * @property monthList the year headers and months of the month strip, in strip order
 * @property monthItemsForDisplay the months alone, in pager page order
 * @property selectedItem currently selected month, if any
 * @property showNoInternetHint whether a no-internet hint should be displayed
 * @property showNotificationHint whether a notification permission hint should be displayed
 */
data class EventListUiState(
    val isVisibleSearchIcon: Boolean,
    val isSearchEnabled: Boolean,
    val monthList: List<EventTutorialPagerBaseItem>,
    val monthItemsForDisplay: List<EventTutorialTextPagerItem>,
    val selectedItem: EventTutorialTextPagerItem?,
    val showNoInternetHint: Boolean,
    val showNotificationHint: Boolean,
) {
    /**
     * Determines whether the notification hint should be displayed.
     *
     * Returns `false` when [showNotificationHint] is not set, or when both
     * notification checks pass; `true` otherwise.
     *
     * @param context context used to read the checked resource string
     */
    fun shouldShowNotificationHint(context: Context): Boolean {
        if (!showNotificationHint) {
            return false
        }
        // If this check fails, the hint shows without the resource string being read. Only when it
        // passes does the string check decide.
        if (!NotificationPermissionUtil.isEnabled()) {
            return true
        }
        // The string is resolved from context on each call, so it follows the context's current
        // configuration.
        return !NotificationPermissionUtil.isChannelEnabled(
            context.getString(2131951938),
        )
    }
}
