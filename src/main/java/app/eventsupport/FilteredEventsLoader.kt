package app.eventsupport

import app.calendar.event.EventRecurrenceModel
import app.calendar.month.MonthEventsLoader
import app.date.Epoch
import app.event.DecisionStatus
import kotlinx.coroutines.flow.first

class FilteredEventsLoader(
    private val repository: MonthEventsLoader,
    private val dateRange: Epoch
) {

    suspend operator fun invoke(): List<EventRecurrenceModel> {
        val startOfDay = Epoch.startOfDay(dateRange).millis
        val endOfDay = Epoch.endOfDay(dateRange).millis

        // A null loaded value gives an empty list; otherwise only the first emission of the flow
        // is read.
        val result = repository.loadRange(Pair(startOfDay, endOfDay)).value ?: return emptyList()

        val allEvents = result.first() ?: emptyList()
        // Only events the user rejected are dropped.
        return allEvents.filter { it.participationStatus != DecisionStatus.REJECT }
    }
}
