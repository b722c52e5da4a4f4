/*
 * Runs a body against a wrapped collector and releases the wrapper whether the body succeeds or
 * throws. Only after a successful body does it go on to collect the second flow into the original
 * collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class FinallyFlow(val body: suspend (StateHolder2) -> Unit, val onFinally: Flow3) :
    Flow3 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = StateHolder2(collector, coroutineContext)
        try {
            body(safeCollector)
        } catch (e: Throwable) {
            safeCollector.release()
            throw e
        }
        safeCollector.release()
        onFinally.collect(collector)
    }
}
