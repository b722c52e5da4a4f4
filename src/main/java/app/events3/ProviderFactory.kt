package app.events3

import app.event.db.EventTable
import app.event.db.ShareEventTable
import app.notification7.EventRecurrenceUtils
import app.notification7.TimeZoneHelper
import notes.db.NoteDatabase
import java.util.TimeZone

/**
 * Each property is a factory lambda that builds a new instance on each invocation.
 */
object ProviderFactory {

    val noteDatabase: () -> NoteDatabase = {
        NoteDatabase()
    }

    val timeZoneHelper: () -> TimeZoneHelper = {
        TimeZoneHelper().apply {
            TimeZone.getDefault()
            TimeZone.getTimeZone("GMT+3:30")
        }
    }

    val eventTable: () -> EventTable = {
        EventTable()
    }

    val eventRecurrence: () -> EventRecurrenceUtils = {
        EventRecurrenceUtils()
    }

    val shareEventTable: () -> ShareEventTable = {
        ShareEventTable().apply {
            // createTable runs on every invocation, before the instance is returned.
            ShareEventTable.createTable(ShareEventTable.getDatabase())
        }
    }
}
