/*
 * Waits for the owner's debounceMillis and then calls process with the key. If the coroutine is
 * cancelled during the delay, process is not called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSaver(
    private val owner: ScreenViewModel,
    private val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(owner.debounceMillis)
        owner.process(key)
    }
}
