/*
 * A collector that casts each emitted value to a list, converts every EventRecord to a model, and
 * forwards the result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val records = value as List<*>
        val mapped = records.map { CoroutineLauncher.toModel(it as EventRecord) }
        upstream.emit(mapped)
    }
}
