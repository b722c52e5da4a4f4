package praynotification

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel

/**
 * Sets the prayer-times notification text size: the state takes it, and it is stored as text under
 * "fontSizePrayNB", where LoadUiStateAction reads it back; then the notification is refreshed.
 */
class UpdateTextSizeCoroutine(
    private val viewModel: PrayTimesNotificationSettingsViewModel,
    private val size: Int
) {
    operator fun invoke() {
        viewModel._uiState.value = viewModel._uiState.value?.copy(fontSize = size)
        // commit() so the size is stored before updateNotificationConfigurations reads it.
        viewModel.settingsRepository.appSettings.prefs.edit().putString("fontSizePrayNB", size.toString()).commit()
        viewModel.updateNotificationConfigurations()
    }
}
