package data.cache

import app.config2.ThemeConfigProvider
import app.core2.MediaDispatcher
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class CacheTimestampUpdater(
    val dbProvider: MediaDispatcher,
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
            // Nothing is deleted for the -1 sentinel or when caching is off; failures are only
            // printed.
            if (enabled && ts != -1L) dbProvider.primary.deleteRange(System.currentTimeMillis(), ts)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
