/*
 * Applies a picked color to the prayer notification's text or its background. The UI state's
 * configuration is rebuilt with the new color, and the other color is kept. The color is then
 * saved, but only for the background notification style. Both branches update the state first and
 * the preferences second.
 */
package app.setting.prayer

import app.settings.model.PrayTimesNotificationConfigurationModel
import calendar.theme.ColorTarget
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel

class SetColorAction(
    private val colorTarget: ColorTarget,
    private val viewModel: PrayTimesNotificationSettingsViewModel,
    private val color: Int
) {
    operator fun invoke() {
        when (colorTarget) {
            ColorTarget.TEXT_COLOR -> {
                // With a null state, let yields null and nothing is rebuilt. The !! inside runs
                // only when the state was non-null at the let.
                viewModel._uiState.value = viewModel._uiState.value?.let { state ->
                    // The Java model takes (backgroundColor, textColor).
                    val configuration = PrayTimesNotificationConfigurationModel(
                        viewModel._uiState.value!!.configuration.backgroundColor,
                        color
                    )
                    state.copy(configuration = configuration)
                }
                val prayTimesNotificationPrefs = viewModel.settingsRepository.prayNotificationPrefs
                val editor = prayTimesNotificationPrefs.preferences.edit()
                // Colors are only stored for the notification style with a background
                if (viewModel.settingsRepository.getPrayNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                    editor.putInt("textColorPrayNB", color)
                }
                // apply runs even when nothing was put, so for other notification types the stored
                // colors stay unchanged.
                editor.apply()
            }

            ColorTarget.BACKGROUND -> {
                // Mirrors the text branch: the current text color is kept and the background is
                // replaced.
                viewModel._uiState.value = viewModel._uiState.value?.let { state ->
                    val configuration = PrayTimesNotificationConfigurationModel(
                        color,
                        viewModel._uiState.value!!.configuration.textColor
                    )
                    state.copy(configuration = configuration)
                }
                val prayTimesNotificationPrefs = viewModel.settingsRepository.prayNotificationPrefs
                val editor = prayTimesNotificationPrefs.preferences.edit()
                if (viewModel.settingsRepository.getPrayNotificationType() == "NOTIFICATION_WITH_BACKGROUND") {
                    editor.putInt("backColorPrayNB", color)
                }
                editor.apply()
            }
        }
    }
}
