/*
 * Forwards only ConstraintsNotMet values to the delegate and silently drops every other value.
 */
package unnamed

class EventFilter(private val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(o: Any?) {
        when (o) {
            is ConstraintsState.ConstraintsNotMet -> delegate.emit(o)
        }
    }
}
