/*
 * Holds one pending write; calling it hands the collector and value to the store's transform.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class WriteValueCoroutine(
    private val store: MutableStore,
    private val collector: FlowCollector<Any?>,
    private val value: Any?
) {
    suspend operator fun invoke() = store.transform(collector, value)
}
