package app.setting.prayer

import calendar.theme.ColorTarget
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel

class SetColorAction(
    private val colorTarget: ColorTarget,
    private val viewModel: PrayTimesNotificationSettingsViewModel,
    private val color: Int
) {
    operator fun invoke() {
        when (colorTarget) {
            ColorTarget.TEXT -> {
                // The UI state takes the new text colour whatever the notification type; only the
                // stored value depends on it.
                viewModel._uiState.value = viewModel._uiState.value?.let { state ->
                    val configuration = viewModel._uiState.value!!.configuration.copy(
                        textColor = color,
                        backgroundColor = viewModel._uiState.value!!.configuration.backgroundColor
                    )
                    state.copy(configuration = configuration)
                }
                val prayTimesNotificationPrefs = viewModel.settingsRepository.prayNotificationPrefs
                // apply() saves in the background; with no put it leaves the prefs as they were.
                val editor = prayTimesNotificationPrefs.preferences.edit()
                // Colors are only stored for the notification style with a background
                if (prayTimesNotificationPrefs.getNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                    editor.putInt("textColorPrayNB", color)
                }
                editor.apply()
            }

            ColorTarget.BACKGROUND -> {
                // A null state stays null and only the prefs step below runs; the text colour is
                // carried over unchanged.
                viewModel._uiState.value = viewModel._uiState.value?.let { state ->
                    val configuration = viewModel._uiState.value!!.configuration.copy(
                        textColor = viewModel._uiState.value!!.configuration.textColor,
                        backgroundColor = color
                    )
                    state.copy(configuration = configuration)
                }
                val prayTimesNotificationPrefs = viewModel.settingsRepository.prayNotificationPrefs
                val editor = prayTimesNotificationPrefs.preferences.edit()
                // Same rule as for the text colour: only the background notification style stores
                // colours.
                if (prayTimesNotificationPrefs.getNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                    editor.putInt("backColorPrayNB", color)
                }
                editor.apply()
            }
        }
    }
}
