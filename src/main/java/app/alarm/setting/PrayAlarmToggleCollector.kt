/*
 * Flips the playAudio flag in the alarm quick-settings UI state, storing the negated current value
 * in a new ConsumableValue.
 */
package app.alarm.setting

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import app.azan4.RalteLorSettingsUiState
import kotlinx.coroutines.flow.update

internal class PrayAlarmToggleCollector(private val viewModel: PrayAlarmTimeQuickSettingsViewModel) {

    suspend fun collect() {
        viewModel._uiState.update { currentState: RalteLorSettingsUiState ->
            currentState.copy(
                playAudio = ConsumableValue(!currentState.playAudio.getOrConsume()!!),
            )
        }
    }
}
