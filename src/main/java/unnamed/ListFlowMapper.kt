/*
 * Flattens each emitted list of lists into one list, keeping order, and forwards it to the
 * delegate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListFlowMapper(
    private val delegate: FlowCollector<List<Any?>>,
) :
    FlowCollector<List<List<Any?>>> {
    override suspend fun emit(value: List<List<Any?>>) {
        delegate.emit(value.flatten())
    }
}
