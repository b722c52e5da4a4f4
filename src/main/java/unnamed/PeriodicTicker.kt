/*
 * Waits on the task database via awaitJob with a TimeoutAction built from the current time and the
 * duration passed to dispatchSuspended.
 */
package unnamed

import app.usecase.SuspendUseCase


import kotlinx.coroutines.Dispatchers
class PeriodicTicker(
        private val scheduler: TaskScheduler,
        sj: ServerCardLoader) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    /**
     * Read once at construction, so later settings changes are not seen by this ticker.
     */
    private val enabled = sj.getSettings().enabled

    override suspend fun dispatchSuspended(o: Any?) = waitForTimeout((o as Number).toLong())

    suspend fun waitForTimeout(l: Long) {
        try {
            // A disabled setting or a value of -1 skips waiting; any exception is printed rather
            // than rethrown.
            if (enabled && l != -1L) {
                val currentTimeMillis = System.currentTimeMillis()
                CoroutineBuilders.awaitJob(
                    ((scheduler as DefaultTaskScheduler).localSource as TaskLocalSource).database,
                    false, true, TimeoutAction(currentTimeMillis, l, 1))
            }
        } catch (e: Exception) { e.printStackTrace() }
    }
}
