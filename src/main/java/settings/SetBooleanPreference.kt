/*
 * Writes the given boolean by passing SetSyncEventEnabledAction to DataStore.edit, cast to the
 * edit lambda type.
 */
package settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

class SetBooleanPreference(
    private val repository: PreferencesRepository,
    private val boolenValue: Boolean
) {
    suspend operator fun invoke() {
        repository.dataStore.edit(SetSyncEventEnabledAction(boolenValue, null) as suspend (MutablePreferences) -> Unit)
    }
}
