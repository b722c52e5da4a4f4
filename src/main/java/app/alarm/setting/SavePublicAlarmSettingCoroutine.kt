/*
 * Stores the public alarm setting flag. When the flag is on, it also saves the alarm settings and
 * alarm id held in the UI state.
 */
package app.alarm.setting

import com.google.firebase.messaging.AzanRepository
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel
import preferences.saveBoolean

suspend fun PrayAlarmTimeQuickSettingsViewModel.savePublicAlarmSettingCoroutine(checked: Boolean) {
    saveBoolean((repository as AzanRepository).preferences().sharedPreferences, "PublicSettingAlarm", checked)
    // The flag is saved before this check, so turning it off skips only the other saves, and
    // getPublicSettingsAlarm still runs.
    if (!checked) {
        getPublicSettingsAlarm()
        return
    }

    val settings = _uiState.value.ralteLorSetting
    (repository as AzanRepository).alarmDataStore.saveAlarmSettings(settings)

    // Falls back to alarm id 1 when no current alarm is selected
    val soundId = _uiState.value.currentAlarm?.id ?: 1
    (repository as AzanRepository).preferences().saveCurrentAlarmId(soundId)

    getPublicSettingsAlarm()
}
