/*
 * Starts a search session of the given search type when the search screen opens, and returns its
 * id (the search screen's queries and opened results are stored under it), or -1 when nothing was
 * stored: search logs are not collected, or the insert threw.
 */
package session

import app.config2.ThemeConfigProvider
import app.search.data.SearchSessionsRepository
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers

class StartSearchSessionUseCase(
    private val repository: SearchSessionsRepository,
    config: ThemeConfigProvider
) : SuspendUseCase<String, Long>(Dispatchers.IO) {

    /** Read once at construction, as the other search log use cases read it. */
    private val enabled = config.currentTheme.shouldCollectSearchLog

    override suspend fun dispatchSuspended(parameters: String): Long {
        if (!enabled) return -1L
        return try {
            repository.startSession(System.currentTimeMillis(), parameters)
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }
}
