package reminder.alarm

import app.calendar2.CalendarUtils
import app.date.StructMonth

/**
 * Finds the one yearly or monthly occurrence of an event inside a window of days, in the solar
 * calendar at Iran's fixed offset (EventRecurrenceUtils' recurrence helper; the merged
 * AlarmScheduler's kind 27, whose target was CalendarUtils(0)).
 */
class RecurrenceHelper {
    private val calendarUtils = CalendarUtils(0)


    /**
     * The window [l, l2] must overlap [l3, l4]. The day of month of l3 is placed in l3's month, in
     * the year of whichever window end shares that month. The result is returned only if it lies
     * in [l, l2] and is no later than l4; otherwise -1.
     */
    fun findLastAlarmTime(l: Long, l2: Long, l3: Long, l4: Long): Long {
        if (l <= l4 && l2 >= l3) {
            val calendarDate = calendarUtils.toCalendarDate(l3)
            val calendarDate2 = calendarUtils.toCalendarDate(l)
            val calendarDate3 = calendarUtils.toCalendarDate(l2)

            val month = calendarDate.month
            if (month == calendarDate2.month || month == calendarDate3.month) {
                val year = if (month == calendarDate2.month) calendarDate2.year else calendarDate3.year
                val structMonth = StructMonth(year, month, calendarDate.day)

                val millis = calendarUtils.toMillis(structMonth.toDay())
                if (millis in l..l2 && millis <= l4) {
                    return millis
                }
            }
        }
        return -1
    }

    /**
     * l3's day of month goes into the start's month when that day is later than the end's day,
     * otherwise into the end's month. For example, day 25 with a window ending on day 10 uses the
     * start's month. Returns -1 when the result falls outside [l, l2] or after l4.
     */
    fun findFirstAlarmTime(l: Long, l2: Long, l3: Long, l4: Long): Long {
        if (l <= l4 && l2 >= l3) {
            val calendarDate = calendarUtils.toCalendarDate(l3)
            val calendarDate2 = calendarUtils.toCalendarDate(l)
            val calendarDate3 = calendarUtils.toCalendarDate(l2)

            val structMonth = if (calendarDate.day > calendarDate3.day) {
                StructMonth(calendarDate2.year, calendarDate2.month, calendarDate.day)
            } else {
                StructMonth(calendarDate3.year, calendarDate3.month, calendarDate.day)
            }


            val millis = calendarUtils.toMillis(structMonth.toDay())
            if (millis in l..l2 && millis <= l4) {
                return millis
            }
        }
        return -1
    }
}
