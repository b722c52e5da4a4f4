/*
 * Reads event instances from the Android calendar provider and turns them into per-day flags or a
 * list of RecordInfo entries for a date, with every date anchored to a fixed GMT+3:30 zone.
 * getInstance keeps one shared helper and gives it the caller's context, which queryInstances
 * needs along with READ_CALENDAR. Both getEventDayFlags and getEvents follow the same path. Each
 * builds a millisecond window with toMillis, fetches instances through queryInstances, and reads
 * the cursor by the column positions of EVENT_PROJECTION. getEvents also drops declined events
 * through isNotDeclined and fills each record from toPersianDateTime.
 */
package app.lunar

import unnamed.PermissionChecker2
import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract.Attendees
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Instances
import app.date.Epoch
import app.date.StructDate
import app.date.TimeOfDay
import app.persian.PersianDateTime
import calendar.conversion.CalendarConverter
import hpack.RecordInfo
import java.util.Calendar
import java.util.TimeZone

class CalendarHelper {
    companion object {
        /**
         * Holds the single shared helper; it stays null until the first getInstance call.
         */
        var instance: CalendarHelper? = null

        @Synchronized
        fun getInstance(context: Context): CalendarHelper {
            if (instance == null) {
                instance = CalendarHelper()
                instance!!.context = context
            }
            instance!!.context = context
            return instance!!

        }

        /**
         * StructDate months are 1-based and Calendar months are 0-based, hence the minus one. For
         * example, 1 Jan 2024 at 00:00:00 in GMT+3:30 gives the instant 2023-12-31 20:30 UTC.
         */
        fun toMillis(d: StructDate, time: TimeOfDay): Long {
            // time is expressed in Iran Standard Time (GMT+3:30)
            val calendar: Calendar = Calendar.getInstance(
                TimeZone.getTimeZone(
                    "GMT+3:30"
                )
            )

            // The indexed set with five indices sets year, month, day, hour, minute and second in
            // a single call.
            calendar[d.year, d.month - 1, d.day, time.hour, time.minute] =
                time.second

            // Zeroing milliseconds makes the same date and time always produce the same instant,
            // instead of keeping the current millisecond.
            calendar[Calendar.MILLISECOND] = 0

            return calendar.timeInMillis
        }

        /**
         * getEventDayFlags and getEvents read columns by these positions (1, 2, 3, 4, 5, 7, 8), so
         * reordering this array changes what they read.
         */
        val EVENT_PROJECTION = arrayOf(
            Instances._ID, // 0

            Instances.BEGIN, // 1

            Instances.END, // 2

            Instances.EVENT_ID, // 3

            Instances.TITLE, // 4

            Instances.HAS_ALARM, // 5

            Instances.EVENT_TIMEZONE, // 6

            Instances.ALL_DAY, // 7
            Calendars.CALENDAR_ACCESS_LEVEL // 8
        )

        /**
         * Matches the selection in queryInstances positionally: deleted = 0 and visible = 1.
         */
        val SELECTION_ARGS = arrayOf("0", "1")


        /**
         * Reads the Gregorian date and time in GMT+3:30 and converts the date to Persian through a
         * Julian day number. Hour and minute come straight from the same calendar, so they are not
         * converted.
         */
        fun toPersianDateTime(milliSeconds: Long): PersianDateTime {
            val result = PersianDateTime()
            val cal = Calendar.getInstance(
                TimeZone.getTimeZone(
                    "GMT+3:30"
                )
            )
            cal.timeInMillis = milliSeconds
            val y = cal[Calendar.YEAR]
            val mn = cal[Calendar.MONTH] + 1
            val d = cal[Calendar.DAY_OF_MONTH]
            result.hour = cal[Calendar.HOUR_OF_DAY]
            result.minute = cal[Calendar.MINUTE]

            val c: CalendarConverter = CalendarConverter.getInstance()

            // Years below 1000 are treated as offsets from 1900 before conversion.
            c.julianDay = CalendarConverter.gregorianToJulianDay(
                if (y < 1000) y + 1900.0 else y.toDouble(),
                mn.toDouble(), d.toDouble()
            )

            c.julianDay += Math.floor(.5) / 86400.0

            val persianDate = c.toPersianDate()
            result.year = persianDate.year
            result.month = persianDate.month
            result.day = persianDate.day

            val weekDay: Int = cal[Calendar.DAY_OF_WEEK]
            return result
        }
    }

    /**
     * Set only by getInstance; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Returns false only when the event has attendee rows and every one of them is declined. A
     * null cursor or a cursor with no rows counts as not declined.
     */
    fun isNotDeclined(eventId: Long): Boolean {
        val cr: ContentResolver = context.contentResolver
        val cursor: Cursor? = cr.query(
            Attendees.CONTENT_URI,  // URI
            arrayOf(Attendees.SELF_ATTENDEE_STATUS),  // projection
            Attendees.EVENT_ID + "=?",  // selection
            arrayOf(eventId.toString()),  // selectionArgs
            null // sortOrder
        )
        if (cursor != null && cursor.count != 0) {
            while (cursor.moveToNext()) {
                val status: Int =
                    cursor.getInt(cursor.getColumnIndexOrThrow(Attendees.SELF_ATTENDEE_STATUS))
                if (status != Attendees.ATTENDEE_STATUS_DECLINED) {
                    cursor.close()
                    return true
                }
            }
            cursor.close()
            return false
        }
        cursor?.close()
        return true
    }

    /**
     * The start and end millis are appended as path segments, and the provider expands recurring
     * events into instances inside that range. Returns null when permission is missing or the
     * query throws. The caller owns the returned cursor and must close it.
     */
    fun queryInstances(startTime: Long, endTime: Long): Cursor? {
        // Specify the date range you want to search for recurring
        // event instances

        val builder: Uri.Builder = Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(builder, startTime)
        ContentUris.appendId(builder, endTime)
        val builtUri: Uri = builder.build()

        val permissionDenied = !PermissionChecker2.hasPermissions(
            context, arrayOf(Manifest.permission.READ_CALENDAR)
        )
        if (permissionDenied) return null

        return try {
            context.contentResolver
                .query(
                    builtUri, EVENT_PROJECTION,
                    "(" + Events.DELETED + " = ?) AND (" + Instances.VISIBLE + " = ?) ",
                    SELECTION_ARGS, Instances.DTSTART + " ASC"
                )
        } catch (e: Exception) {
            null
        }

    }

    /**
     * Returns one flag per day from midnight of startDayDate in GMT+3:30. The window spans
     * numberOfDays days minus one minute; for 7 days the end is start + 604,800,000 − 60,000 ms.
     */
    fun getEventDayFlags(
        startDayDate: StructDate,
        numberOfDays: Int
    ): BooleanArray {

        val timeZone = TimeZone.getTimeZone("GMT+3:30")

        val day = BooleanArray(numberOfDays)
        val startingSixDate: TimeOfDay = TimeOfDay()
        startingSixDate.hour = 0
        startingSixDate.minute = 0
        startingSixDate.second = 0
        val startMillis = toMillis(startDayDate, startingSixDate)
        val endMillis =
            startMillis + numberOfDays * 86400000L - 60000
        try {
            val cursor = queryInstances(startMillis, endMillis)
            if (cursor != null) {
                cursor.moveToFirst()
                val coNumberOfDays = cursor.count
                var i = 0
                while (i < coNumberOfDays) {
                    val allDayEvent = cursor.getInt(7)
                    val day1 = allDayEvent != 0
                    var startTime = cursor.getLong(1)
                    var endTime = cursor.getLong(2)
                    // An instance that began before the window but is still running is clamped to
                    // the window start, so its flags begin at index 0.
                    if (startTime < startMillis &&
                        endTime > startMillis
                    ) {
                        startTime = startMillis
                    }
                    var startDay = Epoch(startTime)
                        .startOfDay(timeZone).millis
                    val endDay = Epoch(endTime)
                        .startOfDay(timeZone).millis
                    // All-day instances use an exclusive end day, and timed instances include
                    // their end day. For a start day D and end day D+1, an all-day event flags
                    // only D, while a timed event flags D and D+1.
                    if (day1 && startTime != endTime) {
                        while (startDay < endDay && startDay <= endMillis) {
                            // The index is the number of whole days between the instance's day
                            // start and the window start.
                            val pos = ((startDay - startMillis) / 86400000).toInt()
                            if (pos in 0..numberOfDays) day[pos] = true
                            startDay += 86400000
                        }
                    } else {
                        while (startDay <= endDay && startDay <= endMillis) {
                            val pos = ((startDay - startMillis) / 86400000).toInt()
                            if (pos in 0..numberOfDays) day[pos] = true
                            startDay += 86400000
                        }
                    }
                    // The loop counts from cursor.count and advances the cursor by hand, so each
                    // iteration must call moveToNext exactly once.
                    cursor.moveToNext()
                    i++
                }
                cursor.close()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return day
    }

    /**
     * Lists the visible instances that fall within one day starting at midnight GMT+3:30 of date.
     * When dontShowDeclined is true, it leaves out events the user declined.
     */
    fun getEvents(
        date: StructDate,
        dontShowDeclined: Boolean
    ): ArrayList<RecordInfo> {

        val list = ArrayList<RecordInfo>(10)
        val millis: Long
        val startDate: Long
        val startingSixDate = TimeOfDay()
        startingSixDate.hour = 0
        startingSixDate.minute = 0
        startingSixDate.second = 0
        startDate = toMillis(date, startingSixDate)

        // one day minus one minute, in milliseconds
        millis = (24 * 3600 - 60) * 1000L

        val endDate = startDate + millis

        try {
            val cursor_event = queryInstances(startDate, endDate)
            if (cursor_event != null) {
                cursor_event.moveToFirst()

                val myCal =
                    Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"))
                // For GMT+3:30 the offset is 12,600,000 ms, since that zone has no daylight
                // saving.
                val offset = myCal.timeZone.getOffset(myCal.timeInMillis)
                val co = cursor_event.count
                cursor_event.moveToFirst()
                for (index in 0 until co) {
                    val record = RecordInfo()

                    val allDayEvent = cursor_event.getInt(7)
                    val day = allDayEvent != 0
                    val startTime = cursor_event.getLong(1)
                    val endTime = cursor_event.getLong(2)

                    // Skips an all-day instance lasting at least one day that ends at or before
                    // the shown day begins. For example, the shown day's start 20:30 UTC plus 3.5
                    // h is 00:00 UTC, and the previous day's all-day event ends at exactly that
                    // time, so it is skipped.
                    val multiDayAllDayEvent: Boolean =
                        day && offset + startDate >= endTime && endTime - startTime >= 86400000L
                    if (multiDayAllDayEvent) {
                        cursor_event.moveToNext()
                        continue
                    }

                    // This check runs an extra attendee query for each remaining instance.
                    if (dontShowDeclined && !isNotDeclined(cursor_event.getLong(3))) {
                        cursor_event.moveToNext()
                        continue
                    }


                    // The timestamp field receives the event id, and the count fields receive the
                    // Persian year, month, day, hour and minute of the start.
                    record.timestamp = cursor_event.getLong(3)
                    record.title = cursor_event.getString(4)
                    val p = toPersianDateTime(startTime)
                    record.firstCount = p.year
                    record.secondCount = p.month
                    record.thirdCount = p.day
                    record.fourthCount = p.hour
                    record.fifthCount = p.minute
                    val hasAlarm: Boolean = cursor_event.getInt(5) != 0
                    val accessLevel = cursor_event.getInt(8)

                    list.add(record)
                    cursor_event.moveToNext()
                }
                cursor_event.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
