/*
 * Waits timeoutMillis and then emits the request to the owner's flow. If the coroutine is
 * cancelled during the delay, nothing is emitted.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSaveCoroutine(
    val timeoutMillis: Long,
    val owner: SettingsViewModel2,
    val request: SettingsRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        owner.scope.emit(request)
    }
}
