/*
 * Saves a copy of azanSetting, which must already be loaded, with silentTimeOffset set to volume;
 * azanSetting itself stays unchanged.
 */
package app.adhan.coroutines

import app.azan3.AzanPrayer
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment

internal suspend fun CompleteSettingPrayTimeFragment.saveAzanVolumeState(type: AzanPrayer, volume: Int) {
    azanSettingDataStore.saveAzanSetting(type, azanSetting!!.copy(silentTimeOffset = volume))
}
