/*
 * Loads occasions from two stores and writes one display flag. getCalendarEvents opens
 * OccasionEventReader's database, filters calEventTBL by calendar type, month, year and an
 * optional icon requirement, decrypts each event blob and marks holidays. getOccasionsForMonth
 * reads custom items for one calendar and month from MyCalendarStore. setSubjectShowing updates a
 * subject row through CalendarSubjectDao.
 */
package app.occasion.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.calendar.db.CalendarSubjectDao
import app.calendar.db.MyCalendarStore
import app.calendar.db.OccasionEventReader
import app.location3.AppSettings
import app.othercity.MinorDb
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel

/**
 * Repository layer for loading occasion/event data from different sources.
 */
class OccasionRepository(val context: Context) {

    val instance: AppSettings = AppSettings.getInstance(context)
    /**
     * The reader is created on first use, so no OccasionEventReader exists until getCalendarEvents
     * runs.
     */
    val dbHelper: OccasionEventReader by lazy { OccasionEventReader(context) }

    fun getCalendarEvents(
        calType: Int, shYear: Int, month: Int,
        onlyWithIcon: Boolean = false
    ): ArrayList<EvnotroOccasionModel> {

        // When openDatabase reports failure, no query runs and an empty list is returned.
        return if (dbHelper.openDatabase()) {
            val eventModels = ArrayList<EvnotroOccasionModel>()
            val columns = arrayOf(
                "id",
                "event",
                "calendarType",
                "month",
                "day",
                "weekIndex",
                "holiday",
                "eventIcon"
            )
            // For example, onlyWithIcon=true, calType=1 and month=3 give "eventIcon IS NOT NULL
            // and eventIcon != '' and calendarType=1 and month=3", then the foreign filter with no
            // separator added. Any text it holds must bring its own leading connector.
            val whereQuery = (if (onlyWithIcon) {
                "eventIcon IS NOT NULL and eventIcon != '' and "
            } else {
                ""
            } +
                    "calendarType=" + calType +
                    " and month=" + month) +
                    dbHelper.getForeignFilterTBL()

            val finalQuery = OccasionEventReader.withYearFilter(shYear, whereQuery)
            try {

                //col = 0 --> id
                //col = 1 --> event
                //col = 2 --> calendarType
                //col = 3 --> month
                //col = 4 --> day
                //col = 5 --> weekIndex
                //col = 6 --> holiday
                //col = 7 --> eventIcon
                val cur = dbHelper.database!!.query(
                    "calEventTBL", columns,
                    finalQuery, null, null, null, null
                )
                // The finally closes the cursor even when decrypting or reading a row throws. The
                // outer catch then prints the error, and the rows added before it are still
                // returned.
                try {
                cur.moveToFirst()
                for (i in 0 until cur.count) {
                    val info = EvnotroOccasionModel()

                    // The event column holds a blob, not text, and is turned into a string only
                    // through dbHelper.decoder with MinorDb.path.
                    var bEvent = cur.getBlob(cur.getColumnIndex("event"))
                    val dec = dbHelper.decoder
                    val path = MinorDb.path
                    val sEvent = dec.decrypt(path, bEvent)
                    // Trimming every char at or below space strips control characters as well as
                    // spaces at both ends.
                    info.subject = sEvent.trim { it <= ' ' }
                    info.month = cur.getInt(cur.getColumnIndex("month"))
                    info.day = cur.getInt(cur.getColumnIndex("day"))
                    info.calType = cur.getInt(cur.getColumnIndex("calendarType"))
                    info.weekIndex = cur.getInt(cur.getColumnIndex("weekIndex"))

                    info.isHoliday = cur.getInt(cur.getColumnIndex("holiday")) == 1
                    info.eventIcon = cur.getString(cur.getColumnIndex("eventIcon"))
                    // The holiday suffix is appended after trimming, so redTag and holidayLabel
                    // survive intact.
                    if (info.isHoliday)
                        info.subject = info.subject + dbHelper.redTag + dbHelper.holidayLabel
                    eventModels.add(info)
                    cur.moveToNext()
                }
                } finally {
                    cur.close()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            eventModels
        } else
            ArrayList()
    }

    /**
     * Sets isShowing to 1 or -1 on myCalendar_Subject rows whose calID matches evnotroServerId.
     * With no wildcards, like matches the id itself ignoring ASCII case, but any % or _ in the id
     * acts as a wildcard.
     */
    fun setSubjectShowing(evnotroServerId: String, isShowing: Boolean) {
        val query = "calID like ?"
        // The returned instance is discarded, and the call runs before the static getDatabase.
        CalendarSubjectDao.getInstance(context)
        val contentValues = ContentValues()
        contentValues.put("isShowing", if (isShowing) 1 else -1)
        CalendarSubjectDao.getDatabase().update(
            "myCalendar_Subject",
            contentValues,
            query, arrayOf(evnotroServerId)
        )
    }

    companion object {


        /**
         * get Occasion List with month parameter for custom Occasions
         *
         * @param month month of the occasions to load
         */
        fun getOccasionsForMonth(
            mCalType: Int,
            month: Int, mCalId: String
        ): ArrayList<EvnotroOccasionModel> {
            // Each row is decoded by this store's readItem. The day ASC ordering in the query
            // fixes the order of the returned list.
            val reader = MyCalendarStore.getInstance()

            val eventModels = ArrayList<EvnotroOccasionModel>()
            val selectQuery: String =
                "select * from myCalendar_Items Where calID = ? and month=$month " +
                        "ORDER BY day ASC"

            val db: SQLiteDatabase = MyCalendarStore.getDatabase()
            val cursor = db.rawQuery(selectQuery, arrayOf(mCalId))
            //looping through all rows and adding to list
            cursor.moveToFirst()
            for (i in 0 until cursor.count) {
                val item = reader!!.readItem(cursor)
                // Whatever calendar type readItem set is replaced by mCalType for every row.
                item.calType = mCalType
                eventModels.add(item)
                cursor.moveToNext()
            }

            cursor.close()
            return eventModels
        }

    }
}
