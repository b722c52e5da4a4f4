/*
 * Takes a flow from the request's provider and collects it into a ListEmitter configured with the
 * repository, the timing values and the optional title id. Upstream errors are dropped silently,
 * and a null flow ends the call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class CheckUpdateCoroutine(
    private val request: PaymentResult,
    private val repository: UpdateRepository,
    private val timeoutMs: Long,
    private val retryDelayMs: Long
) {
    suspend fun invoke(scope: CoroutineScope) {
        val provider = request.first as FlowProvider
        val flow = provider.get() ?: return
        val titleId = request.second as String?

        flow.catch { }.collect(
            ListEmitter(
                repository = repository,
                timeoutMs = timeoutMs,
                retryDelayMs = retryDelayMs,
                titleId = titleId
            )
        )
    }
}
