/*
 * Forwards each flow value into the producer's send channel; send suspends while the channel has
 * no room.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitNullableCollector(private val channel: FlowCollector2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // null values travel as the NULL_VALUE marker.
        (channel as ChannelProducer).sendChannel.send(value ?: NULL_VALUE)
    }
}
