/*
 * Watches one stored event by its start-time key and maps each emission to the occurrence that
 * applies to a given month. observe resolves the month first, defaulting to the current one, then
 * transforms every repository emission with mapLatest, so a newer emission cancels an unfinished
 * mapping of the older one.
 */
package app.calendar.month

import app.calendar.event.EventModel
import app.calendar.event.EventRecurrenceModel
import app.calendar.event.NoReminder
import app.date.Epoch
import app.calendar.event.OccurrenceExpander
import app.date.StructDay
import app.date.StructMonth
import app.events.sync.EventRepository as SyncEventRepository
import app.events.sync.EventRepository
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import app.usecase.SuspendUseCase

class EventsForDateUseCase(
    private val repository: EventRepository
) : SuspendUseCase<Pair<Long, StructMonth?>, Flow<EventRecurrenceModel?>>(Dispatchers.IO) {

    suspend fun observe(h: Pair<Long, StructMonth?>): Flow<EventRecurrenceModel?> {
        val startTime = h.first
        val currentMonth = h.second ?: run {
            val timeZone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(timeZone)
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so one is added to give 1..12 for StructDay.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            StructDay(month = month, day = day, year = year, timeZone = timeZone, cachedMillis = calendar.timeInMillis).toMonth()
        }
        return (repository as SyncEventRepository)
            .observeEvent(startTime)
            .mapLatest { value ->
                // The event flow (IndexedFlow kind 4) carries the mapped EventModel, or null.
                (value as EventModel?)
                    ?.copy()
                    ?.let {
                        // Non-repeating events use their own start as the occurrence.
                        if (it.recurrence == NoReminder) {
                            it.toRecurrenceModel(it.start)
                        } else {
                            // Repeating events are expanded between start and end and searched
                            // from the month's epoch millis; when nothing matches, null is
                            // emitted, just as for a missing event.
                            val occurrence = OccurrenceExpander(it.recurrence, it.start, it.end).nextOccurrence(Epoch(currentMonth.getEpochMillis()))
                            if (occurrence != null) it.toRecurrenceModel(occurrence) else null
                        }
                    }
            }
    }

    override suspend fun dispatchSuspended(h: Pair<Long, StructMonth?>) = observe(h)
}
