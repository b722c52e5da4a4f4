/*
 * Forwards only values whose selected key differs from the previous key by the parent's equality
 * test.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DistinctCollector(
    val parent: DistinctFlowSource,
    val lastValue: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val newValue = parent.keySelector(value)
        val oldValue = lastValue.element
        
        // NotSet means nothing has passed yet, so the first value is always forwarded.
        if (oldValue === NotSet || !parent.areEqual(oldValue, newValue)) {
            lastValue.element = newValue
            downstream.emit(value)
        }
    }
}
