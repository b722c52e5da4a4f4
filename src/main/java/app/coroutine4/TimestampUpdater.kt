/*
 * Stamps the current time as a search-log row's exit time, running on the IO dispatcher.
 * dispatchSuspended turns its input into a Long row id for updateTimestamp, which writes only when
 * log collection was on at construction and the id isn't -1.
 */
package app.coroutine4

import app.config2.ThemeConfigProvider
import app.search.data.SearchActionsRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase
import kotlin.coroutines.cancellation.CancellationException

class TimestampUpdater(val database: SearchActionsRepository, config: ThemeConfigProvider) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    private val enabled = config.currentTheme.shouldCollectSearchLog

    override suspend fun dispatchSuspended(value: Any?) {
        // A null or non-numeric value throws here, outside the try.
        updateTimestamp((value as Number).toLong())
    }

    suspend fun updateTimestamp(param: Long) {
        try {
            if (enabled && param != -1L) {
                val currentTime = System.currentTimeMillis()
                database.updateExitTime(currentTime, param)
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so cancellation still propagates; other failures are only printed.
            throw cancellation
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
