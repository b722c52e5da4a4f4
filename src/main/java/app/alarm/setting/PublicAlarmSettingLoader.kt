/*
 * Copies the PublicSettingAlarm preference into the UI state's publicAzanSettingsEnabled field.
 */
package app.alarm.setting

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel
import app.azan4.RalteLorSettingsUiState
import kotlinx.coroutines.flow.update

internal class PublicAlarmSettingLoader(private val viewModel: PrayAlarmTimeQuickSettingsViewModel) {

    suspend fun load() {
        viewModel._uiState.update { currentState: RalteLorSettingsUiState ->
            val isPublicSettingAlarm = viewModel.repository.getSettings().getPrefs()
                .getBoolean("PublicSettingAlarm", true)
            currentState.copy(publicAzanSettingsEnabled = isPublicSettingAlarm)
        }
    }
}
