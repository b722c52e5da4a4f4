/*
 * Loads the events of one day and drops those the user rejected.
 */
package app.eventsupport

import app.calendar.event.EventRecurrenceModel
import app.calendar.month.MonthEventsLoader
import app.date.Epoch
import app.event.DecisionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class FilteredEventsLoader(
    private val repository: MonthEventsLoader,
    private val dateRange: Epoch
) {

    suspend operator fun invoke(): List<EventRecurrenceModel> {
        // The range runs from the start to the end of the day that holds dateRange.
        val startOfDay = dateRange.startOfDay().millis
        val endOfDay = dateRange.endOfDay().millis

        // A null flow yields an empty list.
        @Suppress("UNCHECKED_CAST")
        val result = repository.executeSuspending(Pair(startOfDay, endOfDay)).value() as Flow<List<EventRecurrenceModel>>?
            ?: return emptyList()

        // Only the first emission is read, and a null list counts as empty.
        val allEvents = result.first() ?: emptyList()
        return allEvents.filter { it.participationStatus != DecisionStatus.REJECT }
    }
}
