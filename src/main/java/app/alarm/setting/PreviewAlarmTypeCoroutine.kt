/*
 * Streams the alarm settings for previewAlarmType into the UI state's ralteLorSetting, skipping
 * consecutive equal values.
 */
package app.alarm.setting

import com.google.firebase.messaging.AzanRepository
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

/**
 * Suspends for as long as the settings flow runs. previewAlarmType is read only once, so a later
 * change needs a new call.
 */
suspend fun PrayAlarmTimeQuickSettingsViewModel.previewAlarmTypeCoroutine() {
    (repository as AzanRepository).alarmDataStore.alarmSettingsFlow(previewAlarmType).distinctUntilChanged().collectLatest { setting ->
                _uiState.update { prevState ->
                    prevState.copy(ralteLorSetting = setting)
                }
    }
}
