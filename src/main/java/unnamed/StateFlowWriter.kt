/*
 * Stores each ordinary value in the holder; on a completion marker it rethrows any failure,
 * otherwise emits the stored value and clears the holder.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class StateFlowWriter(
    private val holder: ValueHolder2,
    private val collector: FlowCollector<Any?>
) {

    suspend fun write(value: Any?) {
        if (value !is Completed) {
            holder.value = value
            return
        }

        val failure = if (value is Failed) value.cause else null
        if (failure != null) {
            throw failure
        }

        val currentVal = holder.value
        if (currentVal != null) {
            // A null holder value skips emission, while NullSentinel is emitted as a real null.
            val emitValue = if (currentVal != NullSentinel) currentVal else null
            collector.emit(emitValue)
        }

        holder.value = Cleared
    }
}
