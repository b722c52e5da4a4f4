/*
 * Calls RemoteConfigApi.getConfig through EncodedHeaderCache for baseUrl and reports to
 * RemoteConfigLoader on Dispatchers.Main. On success it passes the response and its
 * body, it calls onHostUnreachable for UnknownHostException, and it calls onError for anything
 * else.
 */
package unnamed

import header.EncodedHeaderCache
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Background work that downloads the remote configuration from the server.
 */
class FetchRemoteConfigJob(
    private val baseUrl: String,
    private val callback: RemoteConfigLoader
) {
    suspend operator fun invoke() {
        try {
            val request = EncodedHeaderCache.getInstance(baseUrl).createService(
                RemoteConfigApi::class.java
            ).getConfig()

            val data = request.body
            withContext(Dispatchers.Main) {
                callback.onConfigReceived(request, data)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable catch, so a cancelled job is not
            // reported through onError.
            throw e
        } catch (e: UnknownHostException) {
            // The shared resolver instance is cleared before the callback is told.
            EncodedHeaderCache.instance = null
            withContext(Dispatchers.Main) {
                callback.onHostUnreachable()
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                callback.onError()
            }
        }
    }
}
