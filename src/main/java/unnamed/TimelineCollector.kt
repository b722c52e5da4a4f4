/*
 * Suspend block that asks the owning view model's syncUseCase to sync the default CalendarDay.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimelineCollector(
    private val owner: TimelineViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.syncUseCase.invoke(
            CalendarDay.DateBuilder.create(CalendarDay.DateBuilder.DEFAULT)
        )
    }
}
