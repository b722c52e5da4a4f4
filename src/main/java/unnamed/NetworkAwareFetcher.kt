/*
 * Returns the remote detail for a page id while the network is available. When offline, or when
 * the remote lookup gives null, it returns the local filter result for the same id.
 */
package unnamed

import android.content.Context

/**
 * Asks the remote source while online and falls back to the local source
 * when offline or when the remote source has no result.
 */
class NetworkAwareFetcher(
    private val context: Context,
    private val remoteSource: SearchStateHolder,
    private val localFallback: SearchResultFilter
) {
    suspend fun invoke(pageId: String, categoryType: ActionType): Any? {
        if (IntentHelper.isNetworkAvailable(context)) {
            val remoteResult = (remoteSource as SearchStateHolderImpl).fetchDetail(pageId, categoryType)
            if (remoteResult != null) return remoteResult
        }
        return localFallback.filterByQuery(pageId)
    }
}
