/*
 * Writes the given alarm settings to the repository's alarm data store and leaves the UI state
 * unchanged.
 */
package app.alarm.setting

import app.settings.model.RalteLorSetting
import com.google.firebase.messaging.AzanRepository
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsViewModel

suspend fun PrayAlarmTimeQuickSettingsViewModel.savePrayAlarmSettingsCoroutine(settings: RalteLorSetting) {
    (repository as AzanRepository).alarmDataStore.saveAlarmSettings(settings)
}
