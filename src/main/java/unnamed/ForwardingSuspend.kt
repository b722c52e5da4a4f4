/*
 * Wraps a suspending lambda and invokes it with the scope given to run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ForwardingSuspend(private val inner: suspend (CoroutineScope) -> Unit) {
    suspend fun run(input: CoroutineScope) {
        inner(input)
    }
}
