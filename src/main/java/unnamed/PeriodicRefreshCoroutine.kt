/*
 * Each pass waits five seconds, then runs MainRefreshCoroutine on the main dispatcher with the
 * same controller and source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PeriodicRefreshCoroutine(
    private val refreshController: AutoRefreshController,
    private val refreshSource: Int,
) {
    // Refreshes on the main thread every 5 seconds while auto refresh stays enabled.
    suspend fun run(scope: CoroutineScope) {
        // The flag is checked before each wait, so turning it off mid-wait still lets one more
        // refresh run.
        while (refreshController.isAutoRefreshEnabled) {
            delay(5000)

            withContext(Dispatchers.Main) {
                MainRefreshCoroutine(refreshController, refreshSource).run(this)
            }
        }
    }
}
