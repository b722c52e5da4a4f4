/*
 * Switches to the IO dispatcher and suspends until a ClearSessionTask finishes for this manager
 * and a session id that may be null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearSessionCoroutine(val manager: ClearSessionManager, val sessionId: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, ClearSessionTask(manager, sessionId))
    }
}
