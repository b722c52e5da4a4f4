/*
 * Wraps collectLatest on the receiver flow as a coroutine body, so a new value cancels the action
 * still running for the previous one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal fun <T> Flow<T>.collectFlow(
    action: suspend (value: T) -> Unit
): suspend CoroutineScope.() -> Unit = {
    this@collectFlow.collectLatest(action)
}
