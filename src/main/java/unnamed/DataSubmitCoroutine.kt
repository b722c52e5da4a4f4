/*
 * Sends the given calendar action into the view model's sharedFlow.
 */
package unnamed

class DataSubmitCoroutine(
    private val repository: EventViewModel,
    private val item: CalendarAction,
) {
    suspend operator fun invoke() {
        repository.sharedFlow.send(item)
    }
}
