/*
 * Runs one edit on the owner's preferences DataStore with CallbackWork(force) and returns the
 * edited preferences.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class CallbackCoroutine(val owner: FlowHolder, val force: Boolean) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = owner.flow.edit(CallbackWork(force))
        return result
    }
}
