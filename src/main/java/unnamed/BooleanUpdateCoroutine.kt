/*
 * Writes the enabled flag into the repository's data store in a single edit.
 */
package unnamed

class BooleanUpdateCoroutine(
    private val repository: DataStoreReader,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        PreferenceEdits.edit(repository.dataStore, EnabledFlagUpdate(enabled, null))
    }
}
