/*
 * invoke suspends until the profile save finishes on AppDispatchers.dispatcher, then returns on
 * the caller's own context.
 */
package unnamed

import kotlinx.coroutines.withContext

// Switches to AppDispatchers.dispatcher and runs a SaveProfileCoroutine with the captured values there.
class SaveRequestCoroutine(private val store: ReminderEditViewModel, private val key: String, private val tag: String, private val callback: Callback) {
    suspend fun invoke() {
        withContext(AppDispatchers.dispatcher) {
            SaveProfileCoroutine(store, key, tag, callback).invoke()
        }
    }
}
