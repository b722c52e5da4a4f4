package app.adhan.coroutines

import alarms.SaveAzanSettings
import androidx.datastore.preferences.core.edit
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment

internal suspend fun CompleteSettingPrayTimeFragment.saveAzanSettingState() {
    // Throws if azanSetting was never loaded; edit suspends until the data is written.
    azanSettingDataStore.dataStore.edit(SaveAzanSettings(azanType, azanSettingDataStore, azanSetting!!))
    checkChangeVolumeAndVibrateAzan()
}
