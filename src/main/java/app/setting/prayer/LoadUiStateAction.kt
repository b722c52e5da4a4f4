/*
 * Refreshes the prayer notification settings screen from stored settings. It reads the pray and
 * events notification flags, the selected prayer times, and the saved font size and type, then
 * replaces the view model's state with a copy holding them.
 */
package app.setting.prayer

import com.prilavel.badesaba.R
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel

class LoadUiStateAction(
    private val viewModel: PrayTimesNotificationSettingsViewModel
) {
    operator fun invoke() {
        // When the current state is null, let is skipped, nothing is read and the state stays
        // null.
        viewModel._uiState.value = viewModel._uiState.value?.let { state ->
            val prayNotificationEnabled = viewModel.settingsRepository.appSettings.isNotifyPray
            val selectedPrayTimes = viewModel.settingsRepository.prayNotificationPrefs.getSelectedPrayTimes()
            val eventsNotificationEnabled = viewModel.settingsRepository.appSettings.notifyEvents
            val defaultSize = viewModel.settingsRepository.appSettings.context.getString(R.string.font_size_default)
            // Font size is stored as a string and parsed with toInt in the copy below, so a
            // non-numeric stored value throws.
            val fontSize = viewModel.settingsRepository.appSettings.prefs.getString("fontSizePrayNB", defaultSize)!!
            val defaultFontName = viewModel.settingsRepository.appSettings.context.getString(R.string.font_type_default)
            val fontName = viewModel.settingsRepository.appSettings.prefs.getString("fontTypePrayNB", defaultFontName)!!

            state.copy(
                prayNotificationEnabled = prayNotificationEnabled,
                eventsNotificationEnabled = eventsNotificationEnabled,
                selectedPrayTimes = selectedPrayTimes,
                fontSize = fontSize.toInt(),
                fontType = fontName
            )
        }
    }
}
