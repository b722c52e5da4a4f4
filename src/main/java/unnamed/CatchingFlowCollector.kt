/*
 * An upstream failure is passed to handler. handler gets the downstream collector as its
 * receiver, so it can emit fallback values downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Collects [upstream] and hands an exception it fails with to [handler]. */
class CatchingFlowCollector(
    val upstream: Flow<Any?>,
    val handler: suspend FlowCollector<Any?>.(Throwable) -> Unit
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // kotlinx's catch operator (whose internal catchImpl the compiled body called): an exception
        // of the upstream goes to handler; one thrown downstream is rethrown.
        upstream.catch { exception -> handler(this, exception) }.collect(collector)
    }
}
