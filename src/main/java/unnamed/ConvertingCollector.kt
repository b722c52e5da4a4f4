/*
 * Lets a flow of raw events be collected straight into a collector of converted EventModel values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// FlowCollector that converts RawEventModel to EventModel using CoroutineUtils.toEventModel and forwards the result, or null for a null value, to the delegate collector.
class ConvertingCollector(private val delegate: FlowCollector<EventModel?>) : FlowCollector<RawEventModel?> {
    override suspend fun emit(value: RawEventModel?) {
        // Null passes through as null, so each upstream value yields exactly one delegate
        // emission.
        val converted = if (value != null) CoroutineUtils.toEventModel(value) else null
        delegate.emit(converted)
    }
}
