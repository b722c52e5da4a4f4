/*
 * Wraps the shared HijriCalendar for one displayed month, turning the selected day into a
 * Gregorian date or a month struct and marking grid cells for events. dayGrid must be assigned
 * before setMonthIndex or markEvents, since both dereference it with !!. setMonthIndex should run
 * first because markEvents uses its gridOffset. The single instance keeps the context of the first
 * fetchInstance call.
 */
package app.calendar.hijri

import android.content.Context
import app.date.StructDate
import app.date.StructDay
import app.date.StructMonth
import app.occasion.data.OccasionRepository
import calendar.occasion.HolidayRepository
import java.util.TimeZone

class HijriCalendarHelper(context: Context) {
    val calendar: HijriCalendar
    var day = -1
    var month = -1
    var markers: IntArray? = null
    var dayGrid: IntArray? = null

    var gridOffset = 0
    var gridEnd = -1
    val holidayRepository: HolidayRepository

    /**
     * gridOffset becomes the first nonzero cell and gridEnd the selected day's cell, with 0 read
     * as day 1; two leading zeros and day 5 give 2 and 6. The grid needs a nonzero cell.
     */
    fun setMonthIndex(monthDay: Int) {
        day = if (monthDay == 0) 1 else monthDay
        var calcOffset = 0
        dayGrid!!.let { dayGrid ->
            while (dayGrid[calcOffset] == 0) {
                calcOffset++
            }
        }
        gridOffset = calcOffset
        gridEnd = day + calcOffset - 1
    }

    /**
     * Flag 0 gives a Gregorian StructDay and 1 a StructMonth; any other flag returns an empty
     * StructDay, and a failed conversion returns null.
     */
    fun getDate(flag: Int): StructDate? {
        var structDate: StructDate? = StructDay()
        when (flag) {
            0 -> {
                val fetchInstance = calendar
                var currentDay = day
                try {
                    TimeZone.getDefault()
                    for (i in 0 until month - 1) {
                        currentDay += fetchInstance.persianMonthLengths[i]
                    }
                    var newGregorianMonth = -1
                    // Counts from January 1 of the anchor year: anchor March 21 with February 28,
                    // month 1 day 1 gives 80, and subtracting 31 and 28 leaves March 21.
                    var gregorianDay = fetchInstance.gregorianDay + fetchInstance.gregorianMonthLengths[0] +
                        fetchInstance.gregorianMonthLengths[1] - 1 + currentDay
                    var gregorianYear = fetchInstance.gregorianYear
                    while (true) {
                        newGregorianMonth++
                        val monthLength = fetchInstance.gregorianMonthLengths[newGregorianMonth]
                        if (gregorianDay > monthLength) {
                            gregorianDay -= monthLength
                            // Running past December moves to the year after the anchor and
                            // restarts at January.
                            if (newGregorianMonth % 11 == 0 && newGregorianMonth != 0) {
                                gregorianYear = fetchInstance.gregorianYear + 1
                                newGregorianMonth = -1
                            }
                        } else {
                            structDate =
                                StructDay(gregorianYear, newGregorianMonth + 1, gregorianDay)
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    structDate = null
                }
            }
            1 -> structDate = StructMonth(calendar.persianYear, month, day)
        }
        return structDate
    }

    /**
     * Filled cells in column 5 of each week start at 1 and others at 0. Each holiday then raises 0
     * to 1 and 2 to 3, e.g. gridOffset 3 and day 10 mark index 12.
     */
    fun markEvents() {
        dayGrid!!.let {
            val size = it.size
            markers = IntArray(size)
            for (idx in 0 until size) {
                if (it[idx] != 0) {
                    markers!![idx] = if (idx % 7 == 5) 1 else 0
                }
            }

            for (startDay in holidayRepository.getHolidays(
                1,
                calendar.persianYear,
                month
            )) {
                val index = gridOffset - 1 + startDay
                markers?.let { marks ->
                    when (marks[index]) {
                        0 -> marks[index] = 1
                        2 -> marks[index] = 3
                    }
                }
            }
        }
    }

    companion object {
        @JvmField var instance: HijriCalendarHelper? = null

        fun fetchInstance(context: Context): HijriCalendarHelper {
            synchronized(HijriCalendarHelper::class.java) {
                if (instance == null) {
                    instance = HijriCalendarHelper(context)
                }
            }
            return instance!!
        }
    }

    init {
        val repository = OccasionRepository(context)
        holidayRepository = HolidayRepository(repository)
        calendar = HijriCalendar.fetchInstance()
    }
}
