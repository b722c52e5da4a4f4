package app.schedule

import android.content.res.AssetManager
import android.text.TextUtils
import android.util.Log
import app.calendar2.CalendarUtils
import clock.CalendarConverter
import kotlin.coroutines.Continuation as Continuation2
import app.event.db.EventTable
import app.date.Epoch
import app.date.StructDate
import app.date.StructMonth
import app.date.TimeOfDay
import app.firebase.AppUtils
import app.model2.Event
import app.model2.Item
import network.Callback
import network.Options
import pool.ArrayPool
import session.AssetSession
import session.ServiceBinder
import session.Session
import session.SessionFactory
import session.SessionParams
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.TimeZone

/**
 * Each entry point casts delegate to a different type (CalendarUtils, ArrayPool, Continuation2,
 * AssetManager), so an instance only works for the calls that match the delegate it was built
 * with. Any other call throws ClassCastException.
 */
class RecurrenceLoader(val delegate: Any) : PhoneTextWatcher,
    ServiceBinder, SessionFactory, Callback {

    constructor() : this(CalendarUtils(0))

    // Produces at most one occurrence per item, the first one at or after [from].
    fun expandRecurrences(items: ArrayList<Item>, from: Long): ArrayList<Event> {
        val results = ArrayList<Event>()
        for (item in items) {
            // An empty isbn marks a one-off item. It yields its single time only if that time is
            // not before from.
            if (item.isbn.isEmpty()) {
                val occurrences = ArrayList<Event>()
                val start = item.duration
                if (start >= from) {
                    occurrences.add(toOccurrence(item, start))
                }
                results.addAll(occurrences)
            } else {
                val cal = this.delegate as CalendarUtils
                when (item.config.title) {
                    "DAILY" -> {
                        val occurrences = ArrayList<Event>()
                        val start = item.duration
                        // Occurrences are not generated past this timestamp.
                        val end = item.config.timestamp
                        val time = CalendarConverter.toTimeOfDay(start)
                        var middle = if (start >= from) {
                            cal.getMonth(start)
                        } else if (toMinutes(CalendarConverter.toTimeOfDay(from)) > toMinutes(time)) {
                            cal.getMonth(from + DAY_MILLISECONDS)
                        } else {
                            cal.getMonth(from)
                        }
                        // The size < 1 check stops after the first occurrence, so at most one
                        // event per item is produced.
                        while (occurrences.size < 1 && end >= middle) {
                            occurrences.add(toOccurrence(item, cal.addTime(middle, time)))
                            middle += DAY_MILLISECONDS
                        }
                        results.addAll(occurrences)
                    }
                    "WEEKLY" -> {
                        val occurrences = ArrayList<Event>()
                        val start = item.duration
                        val end = item.config.timestamp
                        val days = item.config.enabledDays
                        val time = CalendarConverter.toTimeOfDay(start)
                        var middle = if (start >= from) {
                            cal.getMonth(start)
                        } else if (toMinutes(CalendarConverter.toTimeOfDay(from)) > toMinutes(time)) {
                            cal.getMonth(from + DAY_MILLISECONDS)
                        } else {
                            cal.getMonth(from)
                        }
                        // The weekday is taken in cal's time zone and is advanced in step with
                        // middle, staying within 0..6 to index days.
                        var middle2 = Epoch(middle).toStructDay(cal.timeZone).getDayOfWeek()
                        while (occurrences.size < 1 && end >= middle) {
                            if (days[middle2]) {
                                occurrences.add(toOccurrence(item, cal.addTime(middle, time)))
                            }
                            middle += DAY_MILLISECONDS
                            middle2++
                            middle2 %= 7
                        }
                        results.addAll(occurrences)
                    }
                    "MONTHLY" -> {
                        val occurrences = ArrayList<Event>()
                        val start = item.duration
                        val end = item.config.timestamp
                        val time = CalendarConverter.toTimeOfDay(start)
                        val startDate: StructDate = cal.toCalendarDate(start)
                        val endMonth = cal.toCalendarDate(end)
                        val fromTime = CalendarConverter.toTimeOfDay(from)
                        var next = if (start >= from) {
                            cal.toCalendarDate(start)
                        } else {
                            val compare = cal.toCalendarDate(from)
                            // This month's occurrence is still ahead if from's day is before the
                            // start day, or on the same day when from's time of day is not after
                            // the item's time. Otherwise the next month is used. With start day 20
                            // and from on the 25th, the result is the 20th of the following month.
                            if (compare.day <= startDate.day && (startDate.day != compare.day || toMinutes(fromTime) <= toMinutes(time))) {
                                compare.day = startDate.day
                                compare
                            } else {
                                compare.day = startDate.day
                                nextMonth(compare)
                            }
                        }
                        // compareDateTime returns 2 only when endMonth is strictly before next, so
                        // the loop also runs when next falls on the end date itself.
                        while (occurrences.size < 1 && RecurrenceLoader.compareDateTime(endMonth, next) != 2) {
                            occurrences.add(toOccurrence(item, cal.addTime(cal.toMillis(next.toDay()), time)))
                            next = nextMonth(next)
                        }
                        results.addAll(occurrences)
                    }
                    "YEARLY" -> {
                        val occurrences = ArrayList<Event>()
                        val start = item.duration
                        val end = item.config.timestamp
                        val time = CalendarConverter.toTimeOfDay(start)
                        val startDate: StructDate = cal.toCalendarDate(start)
                        val endMonth = cal.toCalendarDate(end)
                        val fromTime = CalendarConverter.toTimeOfDay(from)
                        var next = if (start >= from) {
                            cal.toCalendarDate(start)
                        } else {
                            val compare = cal.toCalendarDate(from)
                            // If the start month is later in the year than from's month, this
                            // year's date is kept. If it is the same month but the day or time has
                            // already passed, the next year is used. An earlier month always moves
                            // to the next year.
                            if (startDate.month >= compare.month) {
                                if (startDate.month == compare.month && (compare.day > startDate.day || startDate.day == compare.day && toMinutes(fromTime) > toMinutes(time))) {
                                    compare.day = startDate.day
                                    compare.month = startDate.month
                                    // The prefix ++ changes compare.year itself before the new
                                    // StructMonth is built.
                                    StructMonth(++compare.year, compare.month, compare.day)
                                } else {
                                    compare.day = startDate.day
                                    compare.month = startDate.month
                                    compare
                                }
                            } else {
                                compare.day = startDate.day
                                compare.month = startDate.month
                                StructMonth(++compare.year, compare.month, compare.day)
                            }
                        }
                        while (occurrences.size < 1 && RecurrenceLoader.compareDateTime(endMonth, next) != 2) {
                            occurrences.add(toOccurrence(item, cal.addTime(cal.toMillis(next.toDay()), time)))
                            next = StructMonth(++next.year, next.month, next.day)
                        }
                        results.addAll(occurrences)
                    }
                }
            }
        }
        return results
    }

    fun loadEvents(from: Long, calendarId: String): ArrayList<Event> {
        val db = EventTable.getDatabase()
        EventTable.createTable(db)
        // 100 years of 365 days each, which is 3,153,600,000,000 ms ahead of from.
        val to = from + YEAR_MILLISECONDS * 100
        val items = EventTable.getEventsInRange(from, to, calendarId)
        val events = expandRecurrences(items, from)
        val tz = TimeZone.getDefault()
        val tz1 = TimeZone.getTimeZone("GMT+3:30")
        val cal = CalendarUtils(0)
        Collections.sort(events, com.google.android.exoplayer2.ui.k_2(25))
        return events
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        val data = data as InputStream
        val pool = delegate as ArrayPool
        // The 64 KiB buffer is borrowed from the pool and is returned in finally on every path,
        // including failures.
        val byte_array = pool[ByteArray::class.java, 65536] as ByteArray
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            while (true) {
                val len = data.read(byte_array)
                // True is returned only after read reports end of stream (-1). Any IOException
                // while copying gives false.
                if (len != (-1)) {
                    os.write(byte_array, 0, len)
                } else {
                    os.close()
                    return true
                }
            }
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is only logged when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            try {
                // This closes the stream when an exception interrupts the copy before the close in
                // the loop is reached.
                os?.close()
            } catch (e: IOException) {
                // Do nothing.
            }
            pool.put(byte_array)
        }
    }

    override fun createAssetFetcher(
        assetManager: AssetManager,
        path: String
    ): com.bumptech.glide.load.data.e_2<InputStream> {
        return com.bumptech.glide.load.data.k_2(assetManager, path, 1)
    }

    override fun onResponse(call: Call, response: ApiResponse) {
        (this.delegate as Continuation2).resumeWith(response)
    }

    override fun build(params: SessionParams): Session {
        return AssetSession(this.delegate as AssetManager, this);
    }

    override fun onFailure(call: Call, t: Throwable) {
        val failure = AppUtils.wrapException(t)
        (this.delegate as Continuation2).resumeWith(failure)
    }

    companion object {
        private const val DAY_MILLISECONDS = 86400000L
        private const val YEAR_MILLISECONDS = 31536000000L

        // Returns 0 when both dates are equal, 2 when [a] is before [b], 1 otherwise.
        fun compareDateTime(a: StructMonth, b: StructMonth): Int {
            return if (a.year == b.year && a.month == b.month && a.day == b.day) {
                0
            } else if (a.year <= b.year && (a.year != b.year || a.month <= b.month) && (a.year != b.year || a.month != b.month || a.day <= b.day)) {
                2
            } else {
                1
            }
        }
        fun toOccurrence(item: Item, time: Long): Event {
            val record = Event()
            record.position = item.position
            record.title = item.title
            record.rating = item.rating
            record.level = item.level
            record.time = time
            record.isArchived = item.isArchived
            record.hasIsbn = !TextUtils.isEmpty(item.isbn)
            return record
        }
        fun toMinutes(time: TimeOfDay): Int {
            return time.hour * 60 + time.minute
        }
        /**
         * The argument is changed in place and a new copy is returned. The day is carried over
         * unchanged. For example, 2023-12-15 becomes 2024-01-15.
         */
        fun nextMonth(date: StructMonth): StructMonth {
            val month = date
            val min = ++month.month
            if (min > 12) {
                month.year++
                month.month = 1
            }
            return StructMonth(month.year, month.month, month.day)
        }
    }
}
