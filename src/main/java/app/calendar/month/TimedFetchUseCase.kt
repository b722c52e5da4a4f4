/*
 * Updates an event on the server, then works out its next occurrence. The recurrence, the event
 * start and an end taken from adjustToRecurrence build an OccurrenceExpander. The expander is
 * asked for the next occurrence from the start of today. A found occurrence becomes a recurrence
 * model, and none gives null.
 */
package app.calendar.month

import app.events.sync.EventRepository as SyncEventRepository
import app.calendar.event.OccurrenceExpander
import app.calendar.event.EventModel
import app.calendar.event.EventRecurrenceModel
import app.date.Epoch
import app.events.sync.updateEvent
import app.network3.safeApiCall
import app.network3.ErrorResult
import app.network3.SuccessResult
import kotlinx.coroutines.Dispatchers
import app.events.sync.EventRepository
import app.usecase.SuspendUseCase
import java.util.Calendar

class TimedFetchUseCase(
    private val repository: EventRepository
) : SuspendUseCase<EventModel, EventRecurrenceModel?>(Dispatchers.IO) {
    override suspend fun dispatchSuspended(input: EventModel): EventRecurrenceModel? {
        val result = safeApiCall { (repository as SyncEventRepository).updateEvent(input) }
        if (result is SuccessResult) {
            val recurrence = input.recurrence
            val start = input.start
            val until = recurrence.adjustToRecurrence(start.millis)
            val end = Epoch(until)
            val expander = OccurrenceExpander(recurrence, start, end)
            val today = Calendar.getInstance().timeInMillis
            val todayDate = Epoch(today).startOfDay()
            val next = expander.nextOccurrence(todayDate)
            return next?.let { input.toRecurrenceModel(it) }
        } else if (result is ErrorResult) {
            throw Exception(result.errorMessage)
        } else {
            throw Exception()
        }
    }
}
