/*
 * Checks each value against a suspending predicate. The thrown PredicateMatched carries this
 * collector, so whoever catches it can tell which collection ended.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PredicateGuardCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val sink: ValueHolder2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Keep the first matching value and abort the collection.
        if (predicate(value)) {
            sink.value = value
            throw PredicateMatched(this)
        }
    }
}
