/*
 * Checks a source condition and, when it holds, turns recording off and shows a dialog on the main
 * thread.
 */
package unnamed

import app.location3.AppSettings

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppTaskGate(
    private val context: Context,
    private val configStore: AppSettings,
    private val repository: RecordingToggleAction,
    private val checker: SourceCollector,
    private val preferences: DialogHost
) {
    /**
     * Reads checker from the passed gate and acts on that gate, not on this instance; a failed
     * result or a false value returns false with no side effects.
     */
    suspend fun checkConstraint(gate: AppTaskGate): Boolean {
        val result = gate.checker.execute(Unit)
        if (result !is Result2.Success || !(result.value as Boolean)) {
            return false
        }
        gate.checkAndSetConstraint()
        return true
    }

    suspend fun checkAndSetConstraint() {
        repository.execute(false)
        // Only the show call is switched to Main; the recording toggle runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            preferences.show(context)
        }
    }
}
