/*
 * Writes the given int by passing SetSyncEventTimeAction to DataStore.edit, cast to the edit
 * lambda type.
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

class SetIntPreference(
    private val repository: PreferencesRepository,
    private val incomingData: Int
) {
    suspend operator fun invoke() {
        repository.dataStore.edit(SetSyncEventTimeAction(incomingData, null) as suspend (MutablePreferences) -> Unit)
    }
}
