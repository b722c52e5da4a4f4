package app.calendar.month

import android.content.Context
import app.calendar.event.EventRecurrenceModel
import app.calendar.event.EventReminder
import app.date.Epoch
import app.events.sync.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The reminders of the events that occur in a range: each occurrence starting from start to end
 * (both included) gives one reminder per chosen reminder option, at its start less the option's
 * offset. A missing bound gives none.
 */
class UpcomingEventsRemindersDs(private val context: Context) {

    private val eventsInRange by lazy {
        MonthEventsLoader(dagger.Lazy { ObserveEventsInRange(EventRepository.fromContext(context)) })
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(start: Long?, end: Long?): List<EventReminder> {
        if (start == null || end == null) return emptyList()
        val events = eventsInRange.executeSuspending(Pair(start, end)).value() as Flow<List<EventRecurrenceModel>>?
            ?: return emptyList()
        return events.first().flatMap { event ->
            val startTime = Epoch(event.startDate.toMillisAt(event.startTime))
            event.selectedReminds.map { remind -> EventReminder(event, startTime - remind.offset) }
        }
    }
}
