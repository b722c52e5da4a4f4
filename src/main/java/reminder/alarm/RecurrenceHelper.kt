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
     * The window [windowStart, windowEnd] must overlap [eventStart, eventEnd]. The day of month of
     * eventStart is placed in eventStart's month, in the year of whichever window end shares that
     * month. The result is returned only if it lies in [windowStart, windowEnd] and is no later
     * than eventEnd; otherwise -1.
     */
    fun findLastAlarmTime(windowStart: Long, windowEnd: Long, eventStart: Long, eventEnd: Long): Long {
        if (windowStart <= eventEnd && windowEnd >= eventStart) {
            val eventDate = calendarUtils.toCalendarDate(eventStart)
            val windowStartDate = calendarUtils.toCalendarDate(windowStart)
            val windowEndDate = calendarUtils.toCalendarDate(windowEnd)

            val month = eventDate.month
            if (month == windowStartDate.month || month == windowEndDate.month) {
                val year = if (month == windowStartDate.month) windowStartDate.year else windowEndDate.year
                val structMonth = StructMonth(year, month, eventDate.day)

                val millis = calendarUtils.toMillis(structMonth.toDay())
                if (millis in windowStart..windowEnd && millis <= eventEnd) {
                    return millis
                }
            }
        }
        return -1
    }

    /**
     * eventStart's day of month goes into the start's month when that day is later than the end's
     * day, otherwise into the end's month. For example, day 25 with a window ending on day 10 uses
     * the start's month. Returns -1 when the result falls outside [windowStart, windowEnd] or after
     * eventEnd.
     */
    fun findFirstAlarmTime(windowStart: Long, windowEnd: Long, eventStart: Long, eventEnd: Long): Long {
        if (windowStart <= eventEnd && windowEnd >= eventStart) {
            val eventDate = calendarUtils.toCalendarDate(eventStart)
            val windowStartDate = calendarUtils.toCalendarDate(windowStart)
            val windowEndDate = calendarUtils.toCalendarDate(windowEnd)

            val structMonth = if (eventDate.day > windowEndDate.day) {
                StructMonth(windowStartDate.year, windowStartDate.month, eventDate.day)
            } else {
                StructMonth(windowEndDate.year, windowEndDate.month, eventDate.day)
            }


            val millis = calendarUtils.toMillis(structMonth.toDay())
            if (millis in windowStart..windowEnd && millis <= eventEnd) {
                return millis
            }
        }
        return -1
    }
}
