/*
 * A non-null result from catchImpl is treated as the upstream failure and passed to handler.
 * handler gets the same collector as its receiver, so it can emit fallback values downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] and hands an exception it fails with to [handler]. */
class CatchingFlowCollector(
    val upstream: Flow<Any?>,
    val handler: suspend FlowCollector<Any?>.(Throwable) -> Unit
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val exception = CoroutineHelpers.catchImpl(this.upstream, collector)
        if (exception != null) {
            handler(collector, exception)
        }
    }
}
