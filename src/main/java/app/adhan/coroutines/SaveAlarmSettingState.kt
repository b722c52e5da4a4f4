package app.adhan.coroutines

import alarms.SaveAlarmSettings
import androidx.datastore.preferences.core.edit
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment

internal suspend fun CompleteSettingPrayTimeFragment.saveAlarmSettingState() {
    // Throws if alarmSetting was never loaded; edit suspends until the data is written.
    azanSettingDataStore.dataStore.edit(SaveAlarmSettings(alarmType, azanSettingDataStore, alarmSetting!!))
    checkChangeVolumeAndVibrateAlarm()
}
