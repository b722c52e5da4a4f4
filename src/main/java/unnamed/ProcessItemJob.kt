/*
 * Hands the scope and the flow collector to the processor's invoke and adds no logic of its own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun processItem(pendingResult: CoroutineScope, processor: InflateFunction, input: FlowCollector<Any?>) {
    processor.invoke(pendingResult, input)
}
