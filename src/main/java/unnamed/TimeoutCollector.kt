/*
 * Wraps an upstream flow so that every value passes through a FilterCollector built from the
 * predicate. An abort thrown by that same collector ends collection quietly, and any other abort
 * propagates.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class TimeoutCollector(
    private val upstream: Flow3<Any?>,
    private val predicate: suspend (Any?) -> Boolean,
) : Flow3<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = FilterCollector(predicate, collector)
        try {
            upstream.collect(safeCollector)
        } catch (e: CollectorAbort) {
            // The identity check lets aborts from other collectors, such as nested ones, keep
            // propagating to their owners.
            if (e.owner !== safeCollector) throw e
            // the abort may have raced with a cancellation
            coroutineContext.ensureActive()
        }
    }
}
