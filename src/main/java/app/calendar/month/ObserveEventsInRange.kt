/*
 * Builds a Room flow of all events overlapping a millisecond range, converted to EventModel and
 * sorted by start time. Each call issues a fresh query and shares its result in the class's own
 * scope.
 */
package app.calendar.month

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.calendar.event.EventModel
import app.azan.sync.EventQuery
import app.events.EventWithParticipantsAndReminds
import app.events.toModel
import unnamed.EventDaoImpl
import app.events.sync.EventRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import app.usecase.SuspendUseCase

class ObserveEventsInRange(
    private val repository: EventRepository
) : SuspendUseCase<Pair<Long, Long>, Flow<List<EventModel>>>(Dispatchers.IO) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override suspend fun dispatchSuspended(range: Pair<Long, Long>): Flow<List<EventModel>> {
        val startInMillis = range.first
        val endInMillis = range.second
        val localDataSource = repository.eventDao as EventDaoImpl
        // Overlap test: an event from 150 to 300 matches the range 100 to 200, while one ending at
        // 99 does not, and touching ends count.
        val sqLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE startTime <= ? AND endTime >= ?", 2)
        sqLiteQuery.bindLong(1, endInMillis)
        sqLiteQuery.bindLong(2, startInMillis)
        // The query re-runs when any of these tables changes, so edits to participants or
        // reminders also re-emit.
        val tables = arrayOf("participant", "remind", "events")
        val callable = EventQuery(localDataSource, sqLiteQuery, 1)
        val roomFlow = CoroutinesRoom.createFlow(localDataSource.database, false, tables, callable)
        // shareIn replays the latest list to new collectors and keeps the query alive for 5
        // seconds after the last one leaves.
        return roomFlow
            .map { rows -> (rows as List<EventWithParticipantsAndReminds>).map { it.toModel() } }
            .mapLatest { events -> events.sortedBy { it.start.millis } }
            .shareIn(scope, SharingStarted.WhileSubscribed(5000L), 1)
    }
}
