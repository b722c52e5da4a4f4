/*
 * Emits the given task into the owner's eventFlow.
 */
package unnamed

internal class ScheduledTaskRunner(
    private val owner: EventViewModel3,
    private val task: SearchTextWatcher8,
) {
    suspend fun run() {
        owner.eventFlow.emit(task)
    }
}
