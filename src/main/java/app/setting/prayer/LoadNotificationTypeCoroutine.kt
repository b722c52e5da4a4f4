/*
 * Reads the saved pray-notification type string and writes the matching NotificationStyle into the
 * view model's UI state, copying every other field unchanged.
 */
package app.setting.prayer

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel
import calendar.theme.NotificationStyle

class LoadNotificationTypeCoroutine(private val viewModel: PrayTimesNotificationSettingsViewModel) {

    fun load() {
        // If the state is still null, copy yields null and nothing is set; any unrecognised string
        // falls back to NOTIFICATION_WITH_BACKGROUND.
        viewModel._uiState.value = viewModel._uiState.value?.copy(
            notificationType = when (
                viewModel.settingsRepository.getPrayNotificationType()
            ) {
                "NOTIFICATION_WITH_BACKGROUND" -> NotificationStyle.NOTIFICATION_WITH_BACKGROUND
                "NOTIFICATION_WITHOUT_BACKGROUND" -> NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND
                else -> NotificationStyle.NOTIFICATION_WITH_BACKGROUND
            },
        )
    }

}
