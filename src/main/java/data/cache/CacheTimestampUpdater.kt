package data.cache

import app.config2.ThemeConfigProvider
import app.search.data.SearchSessionsRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class CacheTimestampUpdater(
    val dbProvider: SearchSessionsRepository,
    prefs: ThemeConfigProvider
) : SuspendUseCase<Any, Any?>(Dispatchers.IO) {
    /**
     * Read once at construction, so a later theme change does not affect this instance.
     */
    val enabled = prefs.currentTheme.shouldCollectSearchLog

    /**
     * Commands that are not a Number throw ClassCastException here.
     */
    override suspend fun dispatchSuspended(command: Any) = updateLastAccess((command as Number).toLong())

    suspend fun updateLastAccess(ts: Long) {
        try {
            // Nothing is deleted for the -1 sentinel or when caching is off; failures are printed
            // and rethrown.
            if (enabled && ts != -1L) dbProvider.updateEndTime(System.currentTimeMillis(), ts)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
