/*
 * Reads the flag from the first snapshot of the repository's store and copies it into the shared
 * boolean holder.
 */
package unnamed

import kotlinx.coroutines.flow.first

class ReadFlagCoroutine(
    private val target: BooleanHolder,
    private val repository: FlowHolder
) {
    suspend operator fun invoke() {
        val snapshot = repository.dataStore.data.first()

        // An unset flag counts as enabled.
        target.value = snapshot[FlagKeys.FLAG] ?: true
    }
}
