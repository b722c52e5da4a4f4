package app.tutorial

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import android.content.Context
import app.date.StructMonth

/**
 * Immutable snapshot of the calendar UI containing month metadata, selection state,
 * and status flags.
 *
 * @property showSearchFeature whether the search feature is shown
 * @property isSearchFeatureEnable whether the search feature is enabled
 * @property tabList currently displayed calendar tabs
 * @property monthList months shown in the list
 * @property selectedItem currently selected item, if any
 * @property showNoInternetHint whether a no-internet hint should be displayed
 * @property showNoNotificationPermissionHint whether a notification permission hint should be displayed
 */
data class EventListUiState(
    val showSearchFeature: Boolean,
    val isSearchFeatureEnable: Boolean,
    val tabList: List<CalendarCard>,
    val monthList: List<StructMonth>,
    val selectedItem: EventTutorialTextPagerItem?,
    val showNoInternetHint: Boolean,
    val showNoNotificationPermissionHint: Boolean,
) {
    /**
     * Determines whether the notification hint should be displayed.
     *
     * Returns `false` when [showNoNotificationPermissionHint] is not set, or when both
     * notification checks pass; `true` otherwise.
     *
     * @param context context used to read the checked resource string
     */
    fun shouldShowNotificationHint(context: Context): Boolean {
        if (!showNoNotificationPermissionHint) {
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
