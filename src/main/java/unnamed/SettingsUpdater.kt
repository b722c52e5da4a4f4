/*
 * Writes the held AlarmSettings into the alarm preferences DataStore in a single atomic edit.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class SettingsUpdater(
    private val repository: ConfigViewModel,
    private val state: AlarmSettings,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val alarmStore = (repository.settingsRepo as SettingsRepositoryImpl).alarmStore
        alarmStore.dataStore.edit { alarmStore.write(it, state) }
    }
}
