/*
 * Refreshes the azansStatue field of the view model's UI state with statuses read from the
 * repository and leaves every other field as it was.
 */
package app.azan5

import azan.settings.AzanSettingsUiState
import com.google.firebase.messaging.u_2
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel

internal class AzanListUpdater(private val viewModel: PrayTimeQuickSettingsViewModel) {
    suspend fun update() {
        var current: AzanSettingsUiState
        var updated: AzanSettingsUiState
        // If another writer changes the state between the read and compareAndSet, the loop starts
        // over, re-reading both the state and the statuses.
        do {
            current = viewModel._uiState.value
            val statuses = (viewModel.repository as u_2).r()
            updated = current.copy(azansStatue = statuses)
        } while (!viewModel._uiState.compareAndSet(current, updated))
    }
}
