/*
 * Base class for one-shot suspend work: the mutex serializes callers, and the deferred is
 * completed once doWork has succeeded.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal abstract class CoroutineRunner2 {
    private val scope = Mutex()
    private val channel = CompletableDeferred<Unit>()

    // Runs doWork at most once, also when called concurrently
    suspend fun run() {
        // This fast path skips locking once the work is done. The check repeats under the lock
        // because another caller may finish while this one waits. If doWork throws, the deferred
        // stays incomplete, so the next call runs it again.
        if (channel.isCompleted) {
            return
        }
        scope.withLock {
            if (channel.isCompleted) {
                return
            }
            doWork()
            channel.complete(Unit)
        }
    }

    protected abstract suspend fun doWork()
}
