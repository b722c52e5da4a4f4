/*
 * Runs the cache store and loads the search delay in order, then clears the sync flag without
 * waiting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun SearchViewModel.start() {
    this.cacheStore.execute(Unit)
    this.loadSearchDelay()
    CoroutineScope(Dispatchers.IO).launch {
        this@start.updateSyncFlag(false)
    }
}
