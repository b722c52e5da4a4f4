/*
 * Reads the "dndSnackBar" preference through the repository and stores it in the UI state as a
 * ConsumableValue. The fragment consumes that value later to decide whether to show the snack bar.
 */
package app.azan5

import azan.settings.AzanSettingsUiState
import com.google.firebase.messaging.u_2
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel

internal class DndSnackBarLoader(private val viewModel: PrayTimeQuickSettingsViewModel) {
    suspend fun load() {
        var current: AzanSettingsUiState
        var updated: AzanSettingsUiState
        do {
            current = viewModel._uiState.value
            // A missing key counts as false, so the snack bar stays hidden. The preference is read
            // again on each compareAndSet retry.
            val isActive = (viewModel.repository as u_2).x().preferences
                .getBoolean("dndSnackBar", false)
            updated = current.copy(isDndSnackBarActive = ConsumableValue(isActive))
        } while (!viewModel._uiState.compareAndSet(current, updated))
    }
}
