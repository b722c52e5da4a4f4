package calendar2

import androidx.room.RoomSQLiteQuery
import app.azan.sync.EventQuery
import app.calendar.event.OccurrenceExpander
import app.date.Epoch
import app.events.EventWithParticipantsAndReminds
import app.events.toModel
import app.usecase.SuspendUseCase
import com.prilavel.database.room.ApplicationDatabase
import kotlinx.coroutines.Dispatchers
import unnamed.EventDaoImpl
import java.util.TimeZone

/**
 * Marks the days of a (start, end) millis range on which an event of the app's events table occurs,
 * its repeats included: one flag per whole day from start, as the month calendar's holiday marks
 * count them (the range ends one minute before its last day ends).
 */
class EventDaysInRangeUseCase(private val database: ApplicationDatabase) :
    SuspendUseCase<Pair<Long, Long>, BooleanArray>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(parameters: Pair<Long, Long>): BooleanArray {
        val startMillis = parameters.first
        val endMillis = parameters.second
        val days = BooleanArray(((endMillis - startMillis) / 86400000L + 1).toInt())
        // The same overlap query as ObserveEventsInRange, read once.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE startTime <= ? AND endTime >= ?", 2)
        query.bindLong(1, endMillis)
        query.bindLong(2, startMillis)
        @Suppress("UNCHECKED_CAST")
        val rows = try {
            EventQuery(database.getEventDao() as EventDaoImpl, query, 1).call() as List<EventWithParticipantsAndReminds>
        } finally {
            query.release()
        }
        val timeZone = TimeZone.getTimeZone("GMT+3:30")
        for (event in rows.map { it.toModel() }) {
            val recurrence = event.recurrence
            val occurrences = OccurrenceExpander(recurrence.withEnd(recurrence.end), event.start, event.end)
                .getOccurrences(Epoch(startMillis), Epoch(endMillis))
            for (occurrence in occurrences) {
                val index = ((occurrence.startOfDay(timeZone).millis - startMillis) / 86400000L).toInt()
                if (index in days.indices) days[index] = true
            }
        }
        return days
    }
}
