/*
 * Wraps an upstream flow so that an exception it throws is handed, together with the downstream
 * collector, to a handler that can emit in its place.
 */
package app.calendar.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CatchingFlow(
    private val upstream: Flow<Any?>,
    private val handler: suspend (FlowCollector<Any?>, Throwable) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only failures of the upstream reach the handler
        upstream.catch { t -> handler(collector, t) }.collect(collector)
    }
}
