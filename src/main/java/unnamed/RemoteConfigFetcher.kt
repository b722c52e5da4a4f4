/*
 * Fetches the remote app config under a timeout and, only on success, runs the ads-version check.
 */
package unnamed

import activitylog.ActivityLogRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class RemoteConfigFetcher(
    val config: RemoteConfigManager,
    private val repository: AppContextHolder3,
    private val logger: ActivityLogRepository,
    private val scheduler: DndListener,
) {
    /**
     * Runs [fe] with a timeout of [l] milliseconds and returns its result,
     * or `false` if it timed out, returned null or failed.
     */
    private suspend fun fetchFlag(
        l: Long,
        s: String,
        fe: suspend () -> Boolean?,
    ): Boolean {
        return try {
            // A timeout gives null rather than an exception, so it falls to false here, as a null
            // result does.
            withTimeoutOrNull(l) { fe() } ?: false
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the caller's cancellation still propagates instead
            // of being reported as false.
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Fetches the remote app config and, only if that succeeded, runs the
     * ads-version check.
     */
    suspend fun fetchAppConfig(): Boolean {
        // The main config fetch may take up to 60 seconds.
        val mainConfigResult = fetchFlag(60000L, "app-config") { config.fetchConfig() }
        if (!mainConfigResult) return false

        // The ads check's own result becomes this method's result.
        return coroutineScope { config.checkAdsVersion() }
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
