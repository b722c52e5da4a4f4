/*
 * Sits between a flow and another collector and translates each emitted state, so delegate only
 * ever receives the b of al1 states while other states end in an exception.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps DataStore states: emits the stored value, rethrows read failures and
 * fails on states that must never reach the collector.
 */
class CollectorWrapper(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a bw8 fails this cast with ClassCastException.
        when (val state = value as bw8) {
            is cf7 -> throw state.b

            is al1 -> delegate.emit(state.b)

            is jx2, is ss9, is p66 -> {
                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
