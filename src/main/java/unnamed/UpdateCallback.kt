/*
 * The popup sync's completion callback: PopupManager tells it whether the sync finished, and it
 * resumes the coroutine waiting on that sync (RateLimitGate) with that answer, once.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UpdateCallback(private val cont: CancellableContinuation<Any?>) {
    fun onUpdateFinished(finished: Boolean) {
        if (cont.isActive) cont.resume(finished)
    }
}
