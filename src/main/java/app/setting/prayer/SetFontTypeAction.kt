/*
 * Sets the prayer notification's font type. It updates the UI state, then writes the value with
 * commit under the key LoadUiStateAction reads. After the write, it asks the view model to refresh
 * the notification configuration.
 */
package app.setting.prayer

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel

class SetFontTypeAction(
    private val viewModel: PrayTimesNotificationSettingsViewModel,
    private val fontType: String
) {
    operator fun invoke() {
        viewModel._uiState.value = viewModel._uiState.value?.copy(fontType = fontType)
        viewModel.settingsRepository.appSettings.prefs.edit().putString("fontTypePrayNB", fontType).commit()
        viewModel.updateNotificationConfigurations()
    }
}
