/*
 * Flips the playAudio flag held in the view model's UI state and wraps the flipped value in a new
 * ConsumableValue, so observers get a new event object.
 */
package app.azan5

import azan.settings.AzanSettingsUiState
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel

internal class DndSnackBarDismisser(private val viewModel: PrayTimeQuickSettingsViewModel) {
    fun dismiss() {
        var current: AzanSettingsUiState
        var updated: AzanSettingsUiState
        do {
            current = viewModel._uiState.value
            // Marks the current play state as handled and emits its inverse
            val consumable = current.playAudio
            // This runs on every attempt, so a retried loop marks each snapshot it read as
            // consumed.
            consumable.consumed = true
            // The value must not be null here; for example, true becomes ConsumableValue(false).
            val inverted = !consumable.value!!
            updated = current.copy(playAudio = ConsumableValue(inverted))
        } while (!viewModel._uiState.compareAndSet(current, updated))
    }
}
