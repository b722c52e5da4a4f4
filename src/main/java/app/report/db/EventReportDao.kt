/*
 * Stores event reports in an SQLite table whose rows point at FeatureReports rows, and deletes
 * them in bulk by feature name. Construction opens the shared database and creates the table if it
 * is absent. Deletion reads the matching feature ids first, then removes feature and event rows in
 * one transaction. toSqlList builds the quoted IN lists that these queries use.
 */
package app.report.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import playback.EventReportsModel

class EventReportDao {
    val database: SQLiteDatabase = MthDatabase.getInstance().openDatabase()

    /**
     * Errors from creating the table are printed and swallowed, so the DAO is still built even if
     * this statement fails.
     */
    init {
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS EventReports (" +
                    "Id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "Event  text ," +
                    "EventMeta text , " +
                    "Date  long DEFAULT 0 ," +
                    "FkEventReportsFeatureReportsId  INTEGER , " +
                    "FOREIGN KEY ( FkEventReportsFeatureReportsId ) REFERENCES  FeatureReports ( Id))")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun insert(model: EventReportsModel): Long {
        val values = ContentValues()
        values.put("Id", model.id)
        values.put("Event", model.event)
        values.put("EventMeta", model.eventMeta)
        values.put("Date", model.date)
        values.put("FkEventReportsFeatureReportsId", model.fkEventReportsFeatureReportsId)
        // Returns the new row id, or -1 if SQLite rejects the row, for example when the given Id
        // already exists.
        return database.insert(
                "EventReports",
                null,
                values)
    }


    fun deleteByFeatures(features: List<String>, unixTime: Long?) {
        val where = toSqlList(features)
        try {
            database.beginTransaction()
            // Feature names must match exactly, and a non-null unixTime also limits the rows to
            // those dated strictly before it.
            var featureIds = database.rawQuery("SELECT * FROM FeatureReports WHERE Feature in $where${unixTime?.let { " AND Date < $it" } ?: ""}", null)
            val eventIds = mutableListOf<Int>()
            val fIds = mutableListOf<Int>()
            while (featureIds.moveToNext()) {
                eventIds.add(featureIds.getInt(featureIds.getColumnIndex("Id")))
                fIds.add(featureIds.getInt(featureIds.getColumnIndex("Id")))
            }
            // the last matching feature report row is kept, while its events are still deleted
            if (eventIds.size > 0)
                fIds.removeLast()
            featureIds.close()
            // With a cutoff, a feature row is also kept while any event dated at or after the
            // cutoff still references it. The single bind argument fills that ? and is empty when
            // unixTime is null.
            database.execSQL("DELETE FROM FeatureReports WHERE  Id in (${fIds.joinToString()})${unixTime?.let { " AND Date < $it AND Id NOT IN (SELECT FkEventReportsFeatureReportsId FROM EventReports WHERE Date >= ? AND FkEventReportsFeatureReportsId IS NOT NULL)" } ?: ""}", listOfNotNull(unixTime).toTypedArray())
            // Event rows are matched by foreign key against every id read above, and only those
            // dated before the cutoff are removed when one is given.
            database.execSQL("DELETE FROM EventReports WHERE  FkEventReportsFeatureReportsId in (${eventIds.joinToString()})${unixTime?.let { " AND Date < $it" } ?: ""}")

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs even after a caught failure, and if setTransactionSuccessful was not reached,
        // every change in the transaction is rolled back.
        database.endTransaction()
    }

    companion object {
        /**
         * Each name is quoted with its single quotes doubled, so listOf("a", "b'c") gives ( 'a'  ,
         * 'b''c'  ), and an empty list gives ().
         */
        fun toSqlList(list: List<String>): String {
            val actionBuffer = StringBuilder("(")
            for (i in 0 until list.size) {
                actionBuffer.append(" '").append(list[i].replace("'", "''")).append("' ")

                if (i == list.size - 1) {
                    actionBuffer.append(" )")
                } else {
                    actionBuffer.append(" ,")
                }
            }
            return if (list.isEmpty()) "()" else actionBuffer.toString()
        }


        fun fromCursor(cursor: Cursor): EventReportsModel {
            val id = cursor.getLong(cursor.getColumnIndex("Id"))
            val event = cursor.getString(cursor.getColumnIndex("Event"))
            val eventMeta = cursor.getString(cursor.getColumnIndex("EventMeta"))
            val date = cursor.getLong(cursor.getColumnIndex("Date"))
            val fkEventReportsFeatureReportsId = cursor.getLong(cursor.getColumnIndex("FkEventReportsFeatureReportsId"))

            return EventReportsModel(id, event, eventMeta, date, fkEventReportsFeatureReportsId)
        }

    }
}
