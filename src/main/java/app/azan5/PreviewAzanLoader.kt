/*
 * Watches the stored azan for the view model's previewAzanType and passes each emitted value to
 * onPreviewAzanLoaded.
 */
package app.azan5

import alarms.PreferencesStore
import com.google.firebase.messaging.u_2
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsViewModel
import kotlinx.coroutines.flow.collectLatest

internal class PreviewAzanLoader(private val viewModel: PrayTimeQuickSettingsViewModel) {
    suspend fun load() {
        val preferencesStore = (viewModel.repository as u_2).c as PreferencesStore
        // collectLatest cancels a handler that is still running when a newer value arrives, and
        // load() stays suspended while the flow is active.
        nz.r_2.j(preferencesStore.observeAzan(viewModel.previewAzanType)).collectLatest {
            viewModel.onPreviewAzanLoaded(it)
        }
    }
}
