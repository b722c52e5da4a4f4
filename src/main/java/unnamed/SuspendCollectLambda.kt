/*
 * Reduces an array of constraint states to exactly one emission on the collector, scanning in
 * array order.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

internal class SuspendCollectLambda {
    // Emits the first state that is not met, or ConstraintsMet when every state is met.
    internal suspend fun reduceActiveConstraint(c: FlowCollector<ConstraintsState>, r: Array<ConstraintsState>) {
        var emitted = false
        for (state in r) {
            if (state == ConstraintsState.ConstraintsMet) continue
            c.emit(state)
            emitted = true
            break
        }
        // An empty array also reaches here and emits ConstraintsMet.
        if (!emitted) c.emit(ConstraintsState.ConstraintsMet)
    }
}
