package sync.events

import app.config4.EventDatabaseHelper
import app.config4.EventManagementsTable
import unnamed.EventDao
import unnamed.EventDaoImpl
import unnamed.ParticipantDao
import unnamed.dropTables

/**
 * Run by EventSyncTask once the server's events are in the Room database: carries what only the legacy event tables
 * of MthDatabase hold over to Room (flushEvents) and drops those tables (unnamed.dropTables). The worker builds it
 * with the legacy alarms and events tables (building them creates them) and the Room participant and event DAOs.
 */
class LegacyEventTablesCleanup(
    val alarmsTable: EventDatabaseHelper,
    val eventsTable: EventManagementsTable,
    val participantDao: ParticipantDao,
    val eventDao: EventDao
) {
    suspend operator fun invoke(unit: Unit) = dropTables(this)
}

/**
 * The legacy alarms (EventManagementAlarmsTable: the server event id and the minutes before it) become Room
 * reminders of the events that the sync stored, where that event has no reminder of those minutes yet.
 */
fun flushEvents(self: LegacyEventTablesCleanup) {
    val db = (self.eventDao as EventDaoImpl).database.openHelper.writableDatabase
    for (alarm in EventDatabaseHelper.getAlarms()) {
        val eventId = alarm.timeMillis
        val minute = alarm.kind
        db.execSQL(
            "INSERT INTO remind (eventId, minute) SELECT ?, ? WHERE EXISTS (SELECT 1 FROM events WHERE id = ?)" +
                " AND NOT EXISTS (SELECT 1 FROM remind WHERE eventId = ? AND minute = ?)",
            arrayOf<Any>(eventId, minute, eventId, eventId, minute)
        )
    }
}
