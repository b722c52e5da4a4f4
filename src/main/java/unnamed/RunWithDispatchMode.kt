/*
 * Runs a CoroutineTask's result through fallback. When useScope is false it calls fallback
 * directly on the TaskInfo target; otherwise it calls task.run with a deferred or an immediate
 * StartMode.
 */
package unnamed

class RunWithDispatchMode(
    private val useScope: Boolean,
    private val deferred: Boolean,
    private val retryPolicy: AppDatabase,
    private val fallback: Function1<kotlin.Any?, kotlin.Any?>
) {

    suspend operator fun invoke(task: CoroutineTask): Any? {
        if (!this.useScope) {
            // When useScope is false, task must be a TaskInfo.
            val scopedTask = task as TaskInfo
            return this.fallback(scopedTask.target())
        }

        val mode = when {
            this.deferred -> StartMode.DEFERRED
            else -> StartMode.IMMEDIATE
        }

        // In immediate mode with an inactive task, the tracker's coordinator is synced before the
        // run and refreshed with onStart and onDone after it. Deferred runs touch neither.
        if (!this.deferred && !task.isActive()) {
            val tracker = this.retryPolicy.tracker()
            tracker.coordinator.sync()
        }

        val result = task.run(mode) { fallback(it) }

        if (!this.deferred) {
            if (!task.isActive()) {
                val tracker = this.retryPolicy.tracker()
                tracker.coordinator.refresh(tracker.onStart, tracker.onDone)
            }
        }
        return result
    }
}
