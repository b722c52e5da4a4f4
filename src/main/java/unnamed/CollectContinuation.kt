/*
 * Hands the flow collector straight to the processor, doing no work itself.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectContinuation(
    private val processor: CollectProcessor
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        processor.process(collector)
    }
}
