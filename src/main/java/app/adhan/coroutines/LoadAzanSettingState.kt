/*
 * Reads the first azan setting from the store and keeps a copy in primaryAzanSetting, apart from
 * azanSetting.
 */
package app.adhan.coroutines

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment
import kotlinx.coroutines.flow.first

internal suspend fun CompleteSettingPrayTimeFragment.loadAzanSettingState() {
    azanSetting = azanSettingDataStore.observeAzan(azanType).first()
    primaryAzanSetting = azanSetting!!.copy()
}
