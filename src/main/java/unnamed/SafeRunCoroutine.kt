/*
 * Runs a suspending block and reports its outcome to a FutureCompleter. A result is set as the
 * value, cancellation cancels the completer's future, and any other throwable is set as its
 * exception.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SafeRunCoroutine(
    private val block: suspend CoroutineScope.() -> Any?,
    private val completer: FutureCompleter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val result = scope.block()

            completer.set(result)
        } catch (e: CancellationException) {
            // Mark the completer as cancelled and drop its references.
            completer.attemptedSetting = true
            val task = completer.future
            // The references are dropped only if the underlying future accepted the cancel;
            // otherwise they stay in place.
            if (task != null && task.delegate.cancel(true)) {
                completer.tag = null
                completer.future = null
                completer.cancellationFuture = null
            }
        } catch (t: Throwable) {
            // Errors as well as exceptions end up here, so every failure reaches the completer.
            completer.setException(t)
        }
    }
}
