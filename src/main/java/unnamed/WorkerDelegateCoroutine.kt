package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class WorkerDelegateCoroutine(
    val worker: ConstraintTrackingWorker,
    val data: androidx.work.d,
    val config: WorkConstraintsMonitor,
    val entity: WorkSpecRecord
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The worker's runner is exposed as a compiled function that takes the continuation directly
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            ConstraintTrackingWorker.f(worker, data, config, entity, continuation)
        }
    }
}
