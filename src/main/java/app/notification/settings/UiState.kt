/*
 * Immutable snapshot of the date-notification screen: selected style, one configuration per
 * background mode, the two date texts and the day.
 */
package app.notification.settings

import app.settings.model.DateNotificationConfigurationModel
import calendar.theme.NotificationStyle

data class UiState(
    val selectedNotificationViewType: NotificationStyle,
    val withoutBackgroundConfiguration: DateNotificationConfigurationModel,
    val withBackgroundConfiguration: DateNotificationConfigurationModel,
    val solarDate: String,
    val lunarAndChristDate: String,
    val day: Int,
)
