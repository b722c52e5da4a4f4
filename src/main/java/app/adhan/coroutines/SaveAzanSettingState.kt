package app.adhan.coroutines

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment

internal suspend fun CompleteSettingPrayTimeFragment.saveAzanSettingState() {
    // Throws if azanSetting was never loaded; the save suspends until the data is written.
    azanSettingDataStore.saveAzanSetting(azanType, azanSetting!!)
    checkChangeVolumeAndVibrateAzan()
}
