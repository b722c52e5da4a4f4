/*
 * Runs a side-effect transform on each value, then forwards that same value to the wrapped
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowTransformCollector(
    private val upstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Unit,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        transform(value)
        upstream.emit(value)
    }
}
