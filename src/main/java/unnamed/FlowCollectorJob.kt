/*
 * Produces the channel flow's values in the given scope as a receive channel. It then re-emits
 * every value into the collector, suspending until the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
class FlowCollectorJob(
    private val scope: CoroutineScope,
    private val flow: FlowCollector<Any?>,
    private val processor: ChannelFlow<Any?>
) {
    suspend fun run() {
        val pipeline = processor.produceImpl(scope)
        flow.emitAll(pipeline)
    }
}
