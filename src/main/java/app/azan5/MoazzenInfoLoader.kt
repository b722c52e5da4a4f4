/*
 * Asks the view model's use case for the muezzin set for the SOBH prayer and, on success, stores
 * it as currentMoazzen in the UI state through a compare-and-set loop.
 */
package app.azan5

import app.azan3.AzanPrayer
import app.coroutine.SuccessResult
import app.settings.model.Moazzen
import azan.settings.AzanSettingsUiState
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel

internal class MoazzenInfoLoader(private val viewModel: PrayTimeQuickSettingsViewModel) {
    suspend fun load() {
        val result = viewModel.currentMoazzenUseCase.executeSuspending(
            AzanPrayer.SOBH.index
        ) as? SuccessResult<Moazzen?>
        // Any result that is not a SuccessResult fails the safe cast and leaves the state
        // unchanged. A success that holds null still sets currentMoazzen to null.
        if (result != null) {
            val moazzen = result.value
            var current: AzanSettingsUiState
            var updated: AzanSettingsUiState
            do {
                current = viewModel._uiState.value
                updated = current.copy(currentMoazzen = moazzen)
            } while (!viewModel._uiState.compareAndSet(current, updated))
        }
    }
}
