/*
 * Persists the given AzanSettings by reaching the preferences store behind the view model's
 * repository and saving all of its Azan settings in one suspending call.
 */
package app.azan5

import alarms.PreferencesStore
import app.settings.model.AzanSettings
import com.google.firebase.messaging.u_2
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel

internal class AzanConfigSaver(
    private val viewModel: PrayTimeQuickSettingsViewModel,
    private val moazzenInfo: AzanSettings
) {
    suspend fun save() {
        // Both casts throw ClassCastException if the repository or its c field has another type.
        val preferencesStore = (viewModel.repository as u_2).c as PreferencesStore
        preferencesStore.saveAllAzanSettings(moazzenInfo)
    }
}
