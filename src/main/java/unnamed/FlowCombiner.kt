/*
 * Combines several flows. Each flow is collected in its own coroutine that sends indexed values
 * into a shared channel, and the array keeps the latest value from each flow. Once every flow has
 * produced at least one value, each batch of received values triggers the combiner. The loop ends
 * when receiving from the channel yields no value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class FlowCombiner(
    val flows: Array<Flow3>,
    val resultSupplier: () -> Array<Any?>?,
    val combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    val collector: FlowCollector<Any?>,
) {
    suspend fun combine(scope: CoroutineScope) {
        val n = flows.size
        if (n == 0) return
        val results = arrayOfNulls<Any?>(n)
        results.fill(FlowSymbols.UNINITIALIZED, 0, n)
        val channel = CoroutineUtils.createChannel(n, 6, null)
        val remainingCounter = AtomicInteger(n)
        for (i in 0 until n) {
            scope.launch(block = ParallelCollectCoroutine(flows, i, remainingCounter, channel, null))
        }
        val doneFlags = ByteArray(n)
        // Each pass takes at most one value per flow before emitting the combined result
        var pass: Byte = 1
        var remaining = n
        while (true) {
            var element: IndexedValue<Any?>? = channel.receiveCatching().getOrNull() ?: return
            while (element != null) {
                val index = element.index
                val previous = results[index]
                results[index] = element.value
                if (previous === FlowSymbols.UNINITIALIZED) remaining--
                if (doneFlags[index] == pass) break
                doneFlags[index] = pass
                element = channel.tryReceive().getOrNull()
            }
            if (remaining == 0) {
                val provided = resultSupplier()
                if (provided == null) combiner(
                    collector,
                    results
                ) else {
                    results.copyInto(provided)
                    combiner(collector, provided)
                }
            }
            // Advancing the pass marker makes every flow's flag stale again without clearing the
            // array.
            pass = (pass + 1).toByte()
        }
    }
}
