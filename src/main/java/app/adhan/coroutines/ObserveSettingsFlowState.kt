package app.adhan.coroutines

import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Writes the moazen chosen before editing back into the azan profile and waits for it.
internal suspend fun CompleteSettingPrayTimeFragment.observeSettingsFlowState() {
    coroutineScope {
        // join() makes this return only after the profile write finishes.
        launch { profileAzanSettingPreferences.editProfile(indexAzan, beforeIdMoazen) }.join()
    }
}
