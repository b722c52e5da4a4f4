/*
 * Turns one prayer time on or off in the notification's selection. The view model builds the new
 * selection. If at least one time stays selected, it is posted to the UI state and saved as JSON.
 * Otherwise the view model restores the defaults and turns the notification off.
 */
package app.setting.prayer

import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsViewModel

class SelectPrayTimesAction(
    private val viewModel: PrayTimesNotificationSettingsViewModel,
    private val prayTimeIndex: Int,
    private val enabled: Boolean
) {
    operator fun invoke() {
        val newSelectedPrayTimesModel = viewModel.createNewSelectedPrayTimesModel(prayTimeIndex, enabled)
        if (viewModel.atLeastOnePrayTimeIsSelected(newSelectedPrayTimesModel)) {
            // postValue sets the state later on the main thread, while the preference write below
            // is queued at once.
            viewModel._uiState.postValue(viewModel._uiState.value?.copy(
                selectedPrayTimes = newSelectedPrayTimesModel,
            ))
            // Stored as JSON under the key PrayNotificationPrefs.getSelectedPrayTimes reads.
            val prefs = viewModel.settingsRepository.prayNotificationPrefs
            prefs.preferences.edit()
                .putString("selectedPrayTimesInNotification", prefs.gson.toJson(newSelectedPrayTimesModel)).apply()
        } else {
            // No prayer time left selected: restore defaults and turn the notification off
            viewModel.setDefaultSelectedPrayTimesAndDisablePrayNotification()
        }
    }
}
