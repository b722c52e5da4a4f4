/*
 * Collects the flow with the action while the owner is at least STARTED, cancelling on stop and
 * restarting on the next start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private class LifecycleRepeatCoroutine(
    private val owner: ContextHolder2,
    private val block: Flow3,
    private val action: TwoArgFunction
) {
    suspend fun run() {
        owner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = {
                block.collect(action)
            }
        )
    }
}
