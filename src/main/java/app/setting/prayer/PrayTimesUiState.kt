package app.setting.prayer

import app.settings.model.PrayTimesNotificationConfigurationModel
import app.settings.model.SelectedPrayTimesModel
import calendar.theme.NotificationStyle

data class PrayTimesUiState(
    val selectedNotificationType: NotificationStyle,
    val notificationConfiguration: PrayTimesNotificationConfigurationModel,
    val isPrayNotificationEnabled: Boolean,
    val selectedPrayTimesInNotification: SelectedPrayTimesModel,
    val isEventsNotificationEnabled: Boolean,
    val fontTypePrayNotificationBar: String,
    val fontSizeOfPrayNotificationBar: Int,
    val day: Int,
) {
    /**
     * The printed name is "UiState" instead of the class name. A new property shows up here only
     * if added by hand, though equals and copy still cover it.
     */
    override fun toString(): String {
        return "UiState(" +
                "selectedNotificationType=$selectedNotificationType, " +
                "notificationConfiguration=$notificationConfiguration, " +
                "isPrayNotificationEnabled=$isPrayNotificationEnabled, " +
                "selectedPrayTimesInNotification=$selectedPrayTimesInNotification, " +
                "isEventsNotificationEnabled=$isEventsNotificationEnabled, " +
                "fontTypePrayNotificationBar=$fontTypePrayNotificationBar, " +
                "fontSizeOfPrayNotificationBar=$fontSizeOfPrayNotificationBar, " +
                "day=$day)"
    }
}
