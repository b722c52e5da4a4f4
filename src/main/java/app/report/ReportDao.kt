/*
 * Reads and writes two SQLite tables, FeatureReports and EventReports, through the database
 * handles of a FeatureReportDao and an EventReportDao. Writing an event report is an upsert: an
 * update keyed on the event name and the parent feature report id runs first, and a row is
 * inserted only when nothing matched. Reads build rawQuery SQL and map each row with the DAOs'
 * fromCursor helpers. Exceptions are printed and swallowed, so callers get an empty or partly
 * filled list, or null, instead of an error. Both DAOs are created when the object is built, so
 * any method can be called right after construction.
 */
package app.report

import android.content.ContentValues
import android.database.Cursor
import playback.EventReportsModel
import app.report.db.FeatureReportDao
import unnamed.FeatureReportModel
import app.report.db.EventReportDao

class ReportDao {

    lateinit var featureReportTable: FeatureReportDao
    lateinit var reportEventsTable: EventReportDao

    /**
     * Creates both DAOs at construction; the fields stay public vars, so a caller can swap in
     * other DAOs afterwards.
     */
    init {
        if (!::featureReportTable.isInitialized) {
            featureReportTable = FeatureReportDao()
        }
        if (!::reportEventsTable.isInitialized) {
            reportEventsTable = EventReportDao()
        }
    }

    fun saveEventReport(eventReport: EventReportsModel) {
        val eventReportDao = reportEventsTable
        val contentValues = ContentValues()
        contentValues.put("EventMeta", eventReport.eventMeta)
        contentValues.put("Date", eventReport.date)

        // Every row with this event name under this feature report is updated, so duplicate rows
        // all receive the same meta and date.
        val whereClause = "Event=? AND FkEventReportsFeatureReportsId =? "
        val whereArgs = arrayOf(eventReport.event, eventReport.fkEventReportsFeatureReportsId.toString())
        val update = eventReportDao.database.update(
            "EventReports",
            contentValues,
            whereClause,
            whereArgs
        )
        // update returns the number of changed rows; 0 means no row exists yet for this event and
        // feature report, so a new one is inserted.
        if (update == 0)
            eventReportDao.insert(eventReport)
    }

    fun updateEventReportByMeta(eventReport: EventReportsModel, oldEventMeta: String) {
        val eventReportDao = reportEventsTable
        val contentValues = ContentValues()
        contentValues.put("EventMeta", eventReport.eventMeta)
        contentValues.put("Date", eventReport.date)
        // LIKE with % on both sides matches any EventMeta that contains oldEventMeta, so "abc"
        // also matches "xabcx"; when nothing matches, a new row is inserted and older rows keep
        // their meta.
        val whereClause =
            "Event=? AND FkEventReportsFeatureReportsId =? AND EventMeta Like ?"
        val whereArgs = arrayOf(
            eventReport.event, eventReport.fkEventReportsFeatureReportsId.toString(),
            "%$oldEventMeta%"
        )

        val update = eventReportDao.database.update(
            "EventReports",
            contentValues,
            whereClause,
            whereArgs
        )
        if (update == 0)
            eventReportDao.insert(eventReport)
    }

    fun getFeatureReports(featureList: List<String>, date: Long?): ArrayList<FeatureReportModel> {
        val dataSource = this.featureReportTable
        var cursor: Cursor? = null
        val reports = ArrayList<FeatureReportModel>()

        // Builds one placeholder per feature; for two features the loop yields "( ?  , ?  )". An
        // empty list leaves only "(", so the query fails and the catch returns an empty list.
        val featureName = StringBuilder()
        featureName.append("(")
        for (i in featureList.indices) {
            featureName.append(" ? ")
            if (i == featureList.size - 1)
                featureName.append(" )")
            else featureName.append(" ,")
        }
        // feature names are bound as arguments of the IN list
        val featureArgs = featureList.toTypedArray()

        try {
            var query = " Select * from FeatureReports WHERE Feature in $featureName"
            // With a date, only rows strictly earlier than it are returned; a null date applies no
            // date filter.
            query = if (date != null) {
                "$query AND Date < $date"
            } else {
                query
            }

            cursor = dataSource.value.rawQuery(query, featureArgs)
            cursor.moveToFirst()
            // The cursor was moved to its first row above, so the loop reads exactly count rows in
            // order.
            for (i in 0 until cursor.count) {
                reports.add(FeatureReportDao.fromCursor(cursor))
                cursor.moveToNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Closed after the try/catch, so the cursor is also released when the query or a row
        // mapping throws.
        cursor?.close()

        return reports
    }

    /**
     * The latest FeatureReports row of the feature, or null when it has none or the query fails.
     */
    fun getFeatureReport(feature: String): FeatureReportModel? {
        var cursor: Cursor? = null
        try {
            cursor = featureReportTable.value.rawQuery(
                " Select * from FeatureReports WHERE Feature = ? order by Id DESC",
                arrayOf(feature)
            )
            // Rows are sorted by Id descending, so the first row is the one with the highest Id;
            // the finally block still closes the cursor after this early return.
            if (cursor.moveToFirst()) return FeatureReportDao.fromCursor(cursor)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    fun getEventReports(fkEventReportsFeatureReportsId: Long): ArrayList<EventReportsModel> {
        val eventReportsDao = reportEventsTable
        val eventReports = ArrayList<EventReportsModel>()

        var cursor: Cursor? = null
        try {
            val sql =
                " Select * from EventReports WHERE FkEventReportsFeatureReportsId = $fkEventReportsFeatureReportsId"
            cursor = eventReportsDao.database.rawQuery(sql, null)
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                eventReports.add(EventReportDao.fromCursor(cursor))
                cursor.moveToNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cursor?.close()
        return eventReports
    }

    fun findLatestEventReport(fkEventReportsFeatureReportsId: Long, eventName: String): EventReportsModel? {
        val eventReportsDao = reportEventsTable
        var eventReport: EventReportsModel? = null

        var cursor: Cursor? = null
        try {
            // Event LIKE ? has no wildcards added, so the whole name must match, though SQLite's
            // default LIKE ignores ASCII case and treats % or _ inside eventName as wildcards.
            val whereClause =
                " Select * from EventReports WHERE FkEventReportsFeatureReportsId = $fkEventReportsFeatureReportsId AND Event Like ? order by Id DESC"
            cursor = eventReportsDao.database.rawQuery(whereClause, arrayOf(eventName))
            // With no matching row, eventReport stays null and is returned as is; otherwise the
            // highest-Id row is used.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                eventReport = EventReportDao.fromCursor(cursor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return eventReport
    }

}
