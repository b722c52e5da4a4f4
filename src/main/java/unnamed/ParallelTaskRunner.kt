/*
 * Launches prepare in the given scope and waits for it to finish, then launches refresh without
 * waiting, so runTasks returns while refresh may still be running.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParallelTaskRunner(
    private val scope: CoroutineScope,
    private val refresher: Refresher,
) {
    suspend fun runTasks() {
        // The second task starts only after the first one has finished
        scope.launch {
            refresher.prepare()
        }.join()
        scope.launch {
            refresher.refresh()
        }
    }
}
