package app.adhan.coroutines

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment

internal suspend fun CompleteSettingPrayTimeFragment.saveAlarmSettingState() {
    // Throws if alarmSetting was never loaded; the save suspends until the data is written.
    azanSettingDataStore.saveAlarmSetting(alarmType, alarmSetting!!)
    checkChangeVolumeAndVibrateAlarm()
}
