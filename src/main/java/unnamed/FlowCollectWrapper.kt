/*
 * Adapts an upstream value source into a Flow by wrapping each collector with a result holder.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectWrapper(
    private val upstream: ValueProvider2,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new holder per collect call keeps separate collections from sharing state.
        val holder = ResultHolder()
        val wrapper = CollectorWrapper(holder, collector)
        upstream.collect(wrapper)
    }
}
