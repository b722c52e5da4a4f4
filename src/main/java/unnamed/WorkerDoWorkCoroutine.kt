/*
 * Runs the worker's e call and returns its result unchanged.
 */
package unnamed

import androidx.work.CoroutineWorker

internal class WorkerDoWorkCoroutine(
    private val worker: CoroutineWorker
) {
    suspend fun run(): Any? {
        return worker.e()
    }
}
