/*
 * Renders one AzanSettingsUiState onto the quick-settings fragment by passing each field to its
 * matching setter, then keeps that state on the fragment.
 */
package app.azan5

import azan.settings.AzanSettingsUiState
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsFragment

internal class FragmentStateUpdater(
    private val fragment: PrayTimeQuickSettingsFragment
) {
    fun update(state: AzanSettingsUiState) {
        val settings = state.azanSettings
        fragment.setAzanActiveStatue(state.azansStatue)
        fragment.setVolumeProgress(settings.volume)
        fragment.setVibrateStatus(settings.vibrate)
        // The same volume value drives both the progress control and the player.
        fragment.setPlayerVolume(settings.volume)
        fragment.playOrPauseAudio(state.playAudio)
        fragment.setMoazzenInfo(state.currentMoazzen)
        fragment.updatePublicSettingsEnableStatus(state.publicAzanSettingsEnabled)
        // A null event gives null == true, which is false, so the fragment receives false just as
        // it does when consume() does not return true.
        val consumedEvent = state.isDndSnackBarActive?.consume() == true
        fragment.manageShowDndSnackBar(consumedEvent)
        // This is set last, after every setter has used the new state.
        fragment.localState = state
    }
}
