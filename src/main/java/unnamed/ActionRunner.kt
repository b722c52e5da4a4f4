/*
 * Passes one stored navigation event to the view model's event channel through callSuspend.
 */
package unnamed

class ActionRunner(
    private val owner: CalendarViewModel2,
    private val action: NavigationEvent
) {
    suspend fun run() {
        owner.eventChannel.callSuspend(action)
    }
}
