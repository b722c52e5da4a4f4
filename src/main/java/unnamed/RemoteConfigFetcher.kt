/*
 * Fetches the remote app config under a timeout; its sync runs the ads-version check.
 */
package unnamed

import activitylog.ActivityLogRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class RemoteConfigFetcher(
    val config: RemoteConfigManager,
    private val repository: AppContextHolder3,
    private val logger: ActivityLogRepository,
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
     * Fetches the remote app config; the ads-version check runs within its sync
     * (DelayedCallCoroutine), which has the reply's azan banner version.
     */
    suspend fun fetchAppConfig(): Boolean {
        // The main config fetch may take up to 60 seconds.
        return fetchFlag(60000L, "app-config") { config.fetchConfig() }
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
