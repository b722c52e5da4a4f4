/*
 * Reads the first snapshot of the DataStore flow and returns its values, or returns
 * QueryDispatcher when firstValueOrNull gives null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DataFetchContinuation2(
    private val store: DataStoreRepository
) {

    suspend operator fun invoke(scope: CoroutineScope): WatchSession? {
        val storeSnapshot: PreferenceSnapshot? = firstValueOrNull(store.dataStore.data)

        if (storeSnapshot != null) {
            return storeSnapshot.values()
        }
        return QueryDispatcher
    }
}
