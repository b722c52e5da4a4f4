/*
 * Delivers the block's outcome as a single resume call, so a failure reaches the continuation as a
 * value instead of propagating to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the captured suspending block within `runCatching` and resumes the captured continuation operation: resumes with the block's result on success, or resumes with a ContinuationBase wrapping the thrown exception on failure.
class CatchingCoroutine(private val continuation: ResumableOperation, private val block: suspend (CoroutineScope) -> Any?) {
    suspend fun invoke(scope: CoroutineScope) {
        // runCatching also catches CancellationException, so a cancellation is wrapped in
        // ContinuationBase as well.
        val result = runCatching { block(scope) }
        val e = result.exceptionOrNull()
        if (e == null) {
            continuation.resume(result.getOrNull())
        } else {
            continuation.resume(ContinuationBase(e))
        }
    }
}
