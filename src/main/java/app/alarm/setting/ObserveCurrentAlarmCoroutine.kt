/*
 * Runs the current-alarm use case once and, on a SuccessResult, copies its value into the UI
 * state's currentAlarm. Any other result leaves the state unchanged.
 */
package app.alarm.setting

import app.coroutine.SuccessResult
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel
import kotlinx.coroutines.flow.update

suspend fun PrayAlarmTimeQuickSettingsViewModel.observeCurrentAlarmCoroutine() {
    val result = currentAlarmUseCase.executeSuspending(Unit)
            if (result is SuccessResult) {
                val currentAlarm = result.value
                _uiState.update {
                    it.copy(currentAlarm = currentAlarm)
                }
            }
}
