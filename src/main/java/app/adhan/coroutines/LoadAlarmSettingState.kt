/*
 * Reads the first alarm setting from the store and keeps a copy in primaryAlarmSetting, apart from
 * alarmSetting.
 */
package app.adhan.coroutines

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment
import kotlinx.coroutines.flow.first

internal suspend fun CompleteSettingPrayTimeFragment.loadAlarmSettingState() {
    alarmSetting = azanSettingDataStore.observeAlarm(alarmType).first()
    primaryAlarmSetting = alarmSetting!!.copy()
}
