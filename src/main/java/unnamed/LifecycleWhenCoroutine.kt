/*
 * Keeps the caller suspended inside suspendCancellableCoroutine until the observer, which alone
 * holds the continuation, resumes it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

// Unless the lifecycle is already destroyed, registers an observer that gets the event up to [minState],
// the event down from it, the job holder, [scope], a lock and [block], then suspends until it is resumed.
// On the way out, normally or by exception, the job in the holder is cancelled and the observer removed.
class LifecycleWhenCoroutine(private val lifecycle: Lifecycle, private val minState: Lifecycle.State, private val scope: CoroutineScope, private val block: suspend (CoroutineScope) -> Any?) {
    suspend fun invoke(): Any? {
        // A destroyed lifecycle returns Unit at once, with no observer added.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return Unit
        // Both holders sit outside the suspension so the finally block can reach the job and
        // observer set later, even if they are still null.
        val jobRef = ValueHolder2<Job?>()
        val observerRef = ValueHolder2<LifecycleObserver?>()
        try {
            suspendCancellableCoroutine<Any?> { cont ->
                val event = when (minState) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                val downFrom = Lifecycle.Event.downFrom(minState)
                val observer = LifecycleObserverImpl(event, jobRef, scope, downFrom, cont, yx5.a(), block)
                observerRef.value = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            (jobRef.value)?.cancel()
            // This also runs on cancellation, so cancelling the caller removes the observer too.
            observerRef.value?.let { lifecycle.removeObserver(it) }
        }
        // Whatever value the continuation resumes with is discarded, and callers get Unit.
        return Unit
    }
}
