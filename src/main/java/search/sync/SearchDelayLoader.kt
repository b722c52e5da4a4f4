package search.sync

import app.search.data.SearchQueriesRepository
import app.config2.ThemeConfigProvider
import app.search.SearchQueryModel
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class SearchDelayLoader(
    private val repository: SearchQueriesRepository,
    configProvider: ThemeConfigProvider
) : SuspendUseCase<SearchQueryModel, Long>(Dispatchers.IO) {

    /**
     * Read once at construction, so a later config change does not affect this instance.
     */
    private val enabled: Boolean = configProvider.currentTheme.shouldCollectSearchLog

    /**
     * Returns -1 when nothing was inserted: the feature is disabled, the query's session is -1 (not started), or
     * the insert threw.
     */
    override suspend fun dispatchSuspended(query: SearchQueryModel): Long {
        if (!enabled) return -1L
        if (query.sessionId == -1L) return -1L

        return try {
            repository.insertSearchQuery(query)
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }
}
