/*
 * Immutable snapshot of the pray-times notification settings screen; the view model replaces it
 * with a copy whenever one field changes.
 */
package app.setting.prayer

import app.settings.model.PrayTimesNotificationConfigurationModel
import app.settings.model.SelectedPrayTimesModel
import calendar.theme.NotificationStyle

data class PrayTimesUiState(
    val notificationType: NotificationStyle,
    val configuration: PrayTimesNotificationConfigurationModel,
    val prayNotificationEnabled: Boolean,
    val selectedPrayTimes: SelectedPrayTimesModel,
    val eventsNotificationEnabled: Boolean,
    val fontType: String,
    val fontSize: Int,
    val day: Int,
) {
    /**
     * Prints with the prefix "UiState(" instead of the class name. Equality and hashing are still
     * generated by the data class from all eight properties.
     */
    override fun toString(): String {
        return "UiState(" +
                "notificationType=$notificationType, " +
                "configuration=$configuration, " +
                "prayNotificationEnabled=$prayNotificationEnabled, " +
                "selectedPrayTimes=$selectedPrayTimes, " +
                "eventsNotificationEnabled=$eventsNotificationEnabled, " +
                "fontType=$fontType, " +
                "fontSize=$fontSize, " +
                "day=$day)"
    }
}
