/*
 * Holds the factory lambdas that EventRepository hands to LazyFactory; each call of a lambda
 * constructs a new object.
 */
package app.events3

import app.calendar2.CalendarUtils
import app.event.db.EventTable
import app.event.db.ShareEventTable
import app.notification7.EventRecurrenceUtils
import notes.db.NoteDatabase

object ProviderFactory {

    val noteDatabase: () -> NoteDatabase = {
        NoteDatabase()
    }

    // The calendar helper at Iran's fixed offset (CalendarUtils' int constructor: GMT+3:30).
    val timeZoneHelper: () -> CalendarUtils = {
        CalendarUtils(0)
    }

    val eventTable: () -> EventTable = {
        EventTable()
    }

    val eventRecurrence: () -> EventRecurrenceUtils = {
        EventRecurrenceUtils()
    }

    val shareEventTable: () -> ShareEventTable = {
        ShareEventTable().apply {
            // The share table's creation call runs on the shared database before the new
            // ShareEventTable is returned.
            ShareEventTable.createTable(ShareEventTable.getDatabase())
        }
    }
}
