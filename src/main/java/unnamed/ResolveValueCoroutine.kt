/*
 * Reads only the first emission of the preference data flow, so later updates don't change the
 * result.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull

// Resolves a preference value from a DataStoreRepository snapshot, returning the stored value for `key` or `defaultValue` if not present.
class ResolveValueCoroutine(private val store: DataStoreRepository, private val key: PreferenceSnapshot.PreferenceKey<Any?>, private val defaultValue: Any?) {
    suspend fun invoke(): Any? {
        val snapshot = store.dataSource.data.firstOrNull()
        // An empty flow, a missing key or a stored null all yield defaultValue.
        return snapshot?.get(key) ?: defaultValue
    }
}
