/*
 * Manages two tables in the shared MthDatabase: Index_EVENT, built from getIndexColumns, and
 * EventManagementAlarmsTable. The no-argument constructor creates the alarms table, while
 * getInstance uses the Int constructor, which touches nothing. loadEvents reads every Index_EVENT
 * row, newest start date first, into IndexEventRecord objects. Weekly repeat days are stored as
 * colon-separated 0/1 text, and parseWeeklyDays and formatWeeklyDays convert between that text and
 * a BooleanArray. addDaysToDate shifts a StructMonth by a number of days through Gregorian
 * milliseconds in the default time zone.
 */
package app.config4

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.calendar.model.ScheduledItem
import app.database2.MthDatabase
import app.date.StructDay
import app.date.StructMonth
import app.date.TimeOfDay
import calendar.conversion.CalendarConverter
import hpack.IndexEventRecord
import java.util.Calendar
import java.util.TimeZone

/**
 * The legacy events' Index_EVENT table (columns, create, read, weekly-days text) and the
 * EventManagementAlarmsTable of their alarms. The R8 class of the first commit also carried
 * copies of library internals (ExoPlayer's codec list, chunk iterator and frame buffer pool,
 * Glide's key updater, Gson's object constructor, a shared-instance holder); nothing in the app
 * reaches them through this class, and they are left out here as library twins.
 */
class EventDatabaseHelper {
    companion object {

        /**
         * Set lazily by getInstance.
         */
        @JvmField
        var instance: EventDatabaseHelper? = null

        // The shared instance is built without creating the alarms table.
        @JvmStatic
        @Synchronized
        fun getInstance(): EventDatabaseHelper {
            // The method is @Synchronized on the companion, so concurrent first calls still build
            // only one instance.
            if (instance == null) {
                instance = EventDatabaseHelper(0)
            }
            return instance!!
        }

        /**
         * Returns a new array on each call holding 22 column definitions. The id column is not
         * among them; createEventsIndexTable prepends it.
         */
        fun getIndexColumns(): Array<String> {
            return arrayOf(
                "cal_id  long ",
                "subject  text ",
                "comment  text ",
                "place  text ",
                "year_s  integer ",
                "month_s  integer ",
                "day_s  integer ",
                "dayofweek  integer ",
                "isdone  integer ",
                "isremind  integer ",
                "hour_r  integer ",
                "min_r  integer ",
                "isrepeat  integer ",
                "periodofrepeat  integer ",
                "kindofrepeat  integer ",
                "color  integer ",
                "year_e  integer ",
                "month_e  integer ",
                "day_e  integer ",
                "item_type integer ",
                "weekly_days_r  text ",
                "update_Ver integer "
            )
        }

        fun openDatabase(): SQLiteDatabase {
            return MthDatabase.getInstance().openDatabase()
        }

        /**
         * Reads every row as (Id, Minute, EventId), so an empty table gives an empty list. Unlike
         * loadEvents, nothing is caught here, so a query failure reaches the caller.
         */
        fun getAlarms(): ArrayList<ScheduledItem> {
            val db = MthDatabase.getInstance().openDatabase()
            val c = db.rawQuery("Select * from EventManagementAlarmsTable", null)
            c.moveToFirst()
            val alarms = ArrayList<ScheduledItem>()
            if (c.count > 0) {
                // Runs exactly count times and advances the cursor after each row.
                for (i in 0..<c.count) {
                    val id = c.getInt(c.getColumnIndexOrThrow("Id"))
                    val eventId = c.getInt(c.getColumnIndexOrThrow("EventId"))
                    val minute = c.getInt(c.getColumnIndexOrThrow("Minute"))
                    val item = ScheduledItem(id, minute, eventId.toLong())
                    alarms.add(item)
                    c.moveToNext()
                }
            }
            c.close()
            return alarms
        }

        /**
         * Returns true only if execSQL did not throw, which includes the case where the table
         * already existed.
         */
        fun createEventsIndexTable(db: SQLiteDatabase): Boolean {
            val removeColumn = getIndexColumns()
            var successful = false
            val columnDoc = StringBuilder()
            // Puts ", " after every column except the last, for example ["a", "b"] gives "a, b".
            for (i in removeColumn.indices) {
                if (i != removeColumn.size - 1) {
                    columnDoc.append(removeColumn[i]).append(", ")
                } else {
                    columnDoc.append(removeColumn[i])
                }
            }

            // id is added as the autoincrement key ahead of the 22 listed columns.
            val query = "create table if not exists Index_EVENT (" +
                    "id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "$columnDoc" + ");"
            try {
                db.execSQL(query)
                successful = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return successful
        }

        /**
         * Returns an empty array when there are no rows or when the query itself fails. If a row
         * fails partway, the array keeps the records read so far and null in the remaining slots.
         * The cursor is closed in every case.
         */
        fun loadEvents(db: SQLiteDatabase): Array<IndexEventRecord?> {
            var eventListStruct = arrayOfNulls<IndexEventRecord>(0)
            var c: Cursor? = null

            try {
                // Sorted by start year, then month, then day, all descending, so the latest start
                // comes first.
                c = db
                    .rawQuery("Select * from Index_EVENT order by year_s DESC, month_s DESC, day_s DESC",
                        null)
                c.moveToFirst()
                if (c.count > 0) {
                    // Sized to the row count; slot i receives the i-th row in sorted order.
                    eventListStruct = arrayOfNulls(c.count)

                    for (i in 0..<c.count) {
                        val id = c.getInt(c.getColumnIndexOrThrow("id"))
                        val calId = c.getLong(c.getColumnIndexOrThrow("cal_id"))
                        val subject = c.getString(c.getColumnIndexOrThrow("subject"))
                        val comment = c.getString(c.getColumnIndexOrThrow("comment"))
                        val place = c.getString(c.getColumnIndexOrThrow("place"))
                        val year = c.getInt(c.getColumnIndexOrThrow("year_s"))
                        val month = c.getInt(c.getColumnIndexOrThrow("month_s"))
                        val day = c.getInt(c.getColumnIndexOrThrow("day_s"))
                        val dayofweek = c.getInt(c.getColumnIndexOrThrow("dayofweek"))
                        // Only the value 1 counts as true here; 0 or any other value reads as
                        // false.
                        val isDone = c.getInt(c.getColumnIndexOrThrow("isdone")) == 1
                        val isRemind = c.getInt(c.getColumnIndexOrThrow("isremind")) == 1
                        val hourR = c.getInt(c.getColumnIndexOrThrow("hour_r"))
                        val minR = c.getInt(c.getColumnIndexOrThrow("min_r"))
                        val isRepeat = c.getInt(c.getColumnIndexOrThrow("isrepeat")) == 1
                        val periodOfRepeat = c.getInt(c.getColumnIndexOrThrow("periodofrepeat"))
                        val kindOfRepeat = c.getInt(c.getColumnIndexOrThrow("kindofrepeat"))
                        val color = c.getInt(c.getColumnIndexOrThrow("color"))
                        c.getInt(c.getColumnIndexOrThrow("year_e"))
                        c.getInt(c.getColumnIndexOrThrow("month_e"))
                        c.getInt(c.getColumnIndexOrThrow("day_e"))
                        val weeklyDaysStr = c.getString(c.getColumnIndexOrThrow("weekly_days_r"))
                        // Turns the colon-separated text into exactly seven flags.
                        val weeklyDays = parseWeeklyDays(weeklyDaysStr)
                        val updateVer = c.getInt(c.getColumnIndexOrThrow("update_Ver"))

                        eventListStruct[i] = IndexEventRecord(id,
                            calId,
                            subject,
                            comment,
                            place,
                            year,
                            month,
                            day,
                            dayofweek,
                            isDone,
                            isRemind,
                            hourR,
                            minR,
                            isRepeat,
                            periodOfRepeat,
                            kindOfRepeat,
                            color,
                            weeklyDays,
                            updateVer)

                        c.moveToNext()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                c?.close()
            }

            return eventListStruct
        }

        /**
         * The input date is turned into a Julian day through the converter's islamic calendar,
         * then into a Gregorian date and local milliseconds. The day count is added to those
         * milliseconds, and year, month and day are read back in the default zone.
         */
        fun addDaysToDate(mt: StructMonth, daysCount: Int): StructMonth {
            val conv = CalendarConverter.getInstance()
            conv.julianDay = conv.islamic.toJulianDay(mt.year, mt.month, mt.day) + 0.5
            val strDate = conv.toGregorianDate()
            val defaultZone = java.util.TimeZone.getDefault()
            val baseTimestamp = strDate.computeMillisAt(TimeOfDay(), defaultZone, true)
            // A fixed 86,400,000 ms, so a span that crosses a daylight-saving change moves the
            // local wall time by an hour.
            val oneDayMillis: Long = 24L * 60 * 60 * 1000
            // The Long multiplier keeps the product from overflowing Int, for example 3 days gives
            // 259,200,000 ms.
            val targetTimestamp = baseTimestamp + daysCount * oneDayMillis
            // Moves the moment back 3,600,000 ms before the calendar fields are read.
            val correctedTimestamp = targetTimestamp - (60L * 60 * 1000)

            val tz = java.util.TimeZone.getDefault()
            val calendar = Calendar.getInstance(tz)
            calendar.timeInMillis = correctedTimestamp
            val newYear = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so adding 1 gives months 1 to 12.
            val newMonth = calendar.get(Calendar.MONTH) + 1
            val newDay = calendar.get(Calendar.DAY_OF_MONTH)

            val structDay = StructDay(month = newMonth, day = newDay, year = newYear, timeZone = tz, cachedMillis = correctedTimestamp)
            return structDay.toMonth()
        }

        @JvmStatic
        fun parseWeeklyDays(weeklyDaysStr: String?): BooleanArray {
            val result = BooleanArray(7)
            if (weeklyDaysStr != null && !weeklyDaysStr.isEmpty()) {
                val s = weeklyDaysStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (i in 0..<7) {
                    if (i < s.size) {
                        result[i] = s[i].toInt() > 0
                    }
                }
            }
            return result
        }



        @JvmStatic
        fun formatWeeklyDays(days: BooleanArray?): String {
            val builder = StringBuilder()
            if (days != null && days.size > 0) {
                for (day in days) {
                    builder.append(if (day) "1" else "0").append(":")
                }
                return builder.substring(0, builder.length - 1)
            }
            return builder.toString()
        }
    }


    /**
     * Creates the Id, EventId and Minute columns that getAlarms reads. A failure is printed, not
     * thrown.
     */
    constructor() {
        val db = openDatabase()

        val columns = arrayOf(
            "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
            "EventId  LONG",
            "Minute  INTEGER"
        )

        val query =
            "CREATE TABLE IF NOT EXISTS EventManagementAlarmsTable (" + columns.joinToString(", ") { it } + ");"
        try {
            db.execSQL(query)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens no database and creates no table; getInstance builds the shared instance this way.
     */
    constructor(@Suppress("UNUSED_PARAMETER") flag: Int)
}
