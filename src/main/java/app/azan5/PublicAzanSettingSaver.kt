/*
 * Stores the public-settings flag. When the flag is on, it also saves the screen's current Azan
 * settings and muezzin id to the shared stores. Both paths end by asking the view model to reload
 * public settings.
 */
package app.azan5

import alarms.PreferencesStore
import app.datastore.flow.ProfileStore
import app.datastore.flow.SetAllPreferencesAction
import com.google.firebase.messaging.u_2
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel
import androidx.datastore.preferences.core.edit
import prefs.putBoolean

internal class PublicAzanSettingSaver(
    private val viewModel: PrayTimeQuickSettingsViewModel,
    private val isPublic: Boolean
) {
    suspend fun save() {
        (viewModel.repository as u_2).x().preferences
            .putBoolean("PublicSettingAzan", isPublic)
        // Turning the flag off writes nothing beyond the flag itself.
        if (!isPublic) {
            viewModel.getPublicSettingsAzan()
            return
        }
        val settings = viewModel._uiState.value.azanSettings
        val preferencesStore = (viewModel.repository as u_2).c as PreferencesStore
        preferencesStore.saveAllAzanSettings(settings)
        // If no muezzin is selected, the profile receives id 1.
        val moazzenId = viewModel._uiState.value.currentMoazzen?.id ?: 1
        ((viewModel.repository as u_2).d as ProfileStore).dataStore.value
            .edit(SetAllPreferencesAction(moazzenId))
        // This reload runs only after the settings save and the profile edit have both returned.
        viewModel.getPublicSettingsAzan()
    }
}
