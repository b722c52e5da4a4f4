/*
 * Refreshes the alarm flag in the view model's config state from stored preferences.
 */
package unnamed

import kotlinx.coroutines.flow.update

class AlarmSettingUpdater(
    private val viewModel: ConfigViewModel
) : SuspendLambda(2) {
    
    suspend fun loadInitialData() {
        // Update alarm state in AppConfig
        viewModel.state.update { currentConfig ->
            // Load alarm settings from SharedPreferences
            val alarmSettings = viewModel.settingsRepository.preferences().prefs.getBoolean("PublicSettingAlarm", true)
            currentConfig.copy(alarmEnabled = alarmSettings)
        }
    }
}
