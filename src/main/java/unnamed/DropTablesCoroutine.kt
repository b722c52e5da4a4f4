/*
 * Flushes events on an IO coroutine, waits for that job, then drops the three event tables.
 */
package unnamed

import app.config4.EventDatabaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sync.events.LegacyEventTablesCleanup
import sync.events.flushEvents

suspend fun dropTables(self: LegacyEventTablesCleanup) {
  val job = CoroutineScope(Dispatchers.IO).launch {
    flushEvents(self)
  }
  job.join()

  // Drop all tables
  val tables = listOf(
    "EventManagementsTable",
    "ParticipantsTable",
    "EventManagementAlarmsTable"
  )

  // The first failing drop ends the loop; the exception is only printed, so any later tables are
  // left in place.
  try {
    for (table in tables) {
      val query = "DROP TABLE IF EXISTS $table"
      val db = EventDatabaseHelper.openDatabase()
      db.execSQL(query)
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
