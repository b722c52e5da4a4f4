/*
 * Writes the enabled flag into the repository's data store in a single edit.
 */
package unnamed

import settings.PreferencesRepository

class BooleanUpdateCoroutine(
    private val repository: PreferencesRepository,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        PreferenceEdits.edit(repository.dataStore, EnabledFlagUpdate(enabled, null))
    }
}
