/*
 * Adapts a collector of wrapped values: each emitted SourceItem list is mapped element by element
 * through AsyncValue.toAsync and forwarded downstream in the same order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val downstream: FlowCollector<List<AsyncValue<SourceItem>>>
) : FlowCollector<List<SourceItem>> {
    override suspend fun emit(value: List<SourceItem>) {
        val mapped = value.map { AsyncValue.toAsync(it) }
        downstream.emit(mapped)
    }
}
