/*
 * Copies the stored "PublicSettingAzan" preference into publicAzanSettingsEnabled in the UI state,
 * retrying through compareAndSet if the state changes concurrently.
 */
package app.azan5

import azan.settings.AzanSettingsUiState
import com.google.firebase.messaging.u_2
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel

internal class PublicAzanSettingLoader(private val viewModel: PrayTimeQuickSettingsViewModel) {
    suspend fun load() {
        var current: AzanSettingsUiState
        var updated: AzanSettingsUiState
        do {
            current = viewModel._uiState.value
            // A missing key counts as true, so public settings start enabled. The preference is
            // read again on each retry.
            val isPublic = (viewModel.repository as u_2).x().preferences
                .getBoolean("PublicSettingAzan", true)
            updated = current.copy(publicAzanSettingsEnabled = isPublic)
        } while (!viewModel._uiState.compareAndSet(current, updated))
    }
}
