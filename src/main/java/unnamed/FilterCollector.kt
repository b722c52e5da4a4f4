/*
 * Forwards each value downstream while the predicate holds; a failing value throws DataException
 * carrying this collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    val predicate: suspend (Any?) -> Boolean,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!predicate(value)) {
            throw DataException(this)
        }
        downstream.emit(value)
    }
}
