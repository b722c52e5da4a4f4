/*
 * Runs the block directly on the task's connection, or inside the task in deferred or immediate
 * mode.
 */
package unnamed

internal class LaunchModeContinuation(
    private val launchMode: Boolean,
    private val deferred: Boolean,
    private val db: AppDatabase,
    private val block: (Any?) -> Any?
) {
    suspend fun execute(task: CoroutineTask): Any? {
        if (!launchMode) {
            return block((task as ConnectionHolder).connection)
        }

        val mode = if (deferred) StartMode.DEFERRED else StartMode.IMMEDIATE
        // Immediate runs sync the emitter first and refresh it afterwards, but only when the task
        // reports it should not emit; deferred runs skip both.
        if (!deferred && !task.shouldEmit()) {
            val controller: CoroutineStateController = db.stateController
            controller.emitter.sync()
        }

        val result = task.runInMode(mode, CollectorSuspendLambda(block))
        if (deferred) {
            return result
        }

        if (!task.shouldEmit()) {
            val controller: CoroutineStateController = db.stateController
            controller.emitter.refresh(controller.startCallback, controller.finishCallback)
        }
        return result
    }
}
