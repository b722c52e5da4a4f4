/*
 * Returns the sound for moazenId: ids of 1000 or more use getCustomSound, lower ids use
 * getAzanItem.
 */
package app.adhan.coroutines

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment

internal suspend fun CompleteSettingPrayTimeFragment.loadMoazenIdState() =
    selectSoundRepository.run {
        if (moazenId >= 1000) getCustomSound(moazenId) else getAzanItem(moazenId)
    }
