package search.sync

import app.search.data.SearchQueriesRepository
import app.config2.ThemeConfigProvider
import app.search.SearchQueryModel
import kotlin.coroutines.cancellation.CancellationException

class CacheEntryRemover(
    private val repository: SearchQueriesRepository,
    configProvider: ThemeConfigProvider
) {
    /**
     * Read once at construction, so a later config change does not affect this instance.
     */
    private val enabled: Boolean = configProvider.currentTheme.shouldCollectSearchLog

    /**
     * Skipped when disabled or when the query's id is -1 (its insert failed). Any exception from the update but a cancellation is
     * printed, never rethrown.
     */
    suspend fun removeEntry(query: SearchQueryModel) {
        try {
            if (!enabled) return
            if (query.id == -1L) return
            repository.updateSearchQuery(query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
