/*
 * Wraps a ConstraintTrackingWorker as a suspend lambda that ignores its scope and returns g's
 * result for that worker.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlinx.coroutines.CoroutineScope

class ConstraintWorkerCoroutine(val worker: ConstraintTrackingWorker) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return ConstraintTrackingWorker.g(worker)
    }
}
