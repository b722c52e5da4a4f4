package calendar.bridge

import android.content.Context
import app.date.StructDate
import app.date.StructDay
import app.date.StructMonth
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase
import calendar2.MonthCalendar
import app.calendar.CalendarController

/**
 * Converts and looks up dates through the engine of the active calendar mode:
 * the month calendar when the mode is 0, the weekly calendar otherwise.
 */
class CalendarDateConverter(val context: Context) {

    /**
     * Convert a StructMonth to a StructDate using the active calendar mode.
     */
    fun convertDate(monthData: StructMonth, dayOfWeek: Int): StructDate {
        // Mode 0 passes month and day of the engine's Persian year to the month engine; any other
        // mode passes the whole StructMonth to the weekly engine.
        return if (ManageCalendarInfoBase.moodCalender == 0) {
            MonthCalendar.getInstance(context)
                .calendarEngine
                .toCivilDate(monthData.month, monthData.day, dayOfWeek)!!
        } else {
            CalendarController
                .getInstance(context)
                .calendarEngineWeekly
                .convertDate(monthData, dayOfWeek)!!
        }
    }

    /**
     * Get a date of the current week range: 0 copies today, 1 copies the week start,
     * 2 converts the week start; any other offset gives an empty date.
     */
    fun getWeekRange(dayOffset: Int): StructDate {
        return if (ManageCalendarInfoBase.moodCalender == 0) {
            MonthCalendar.getInstance(context).getDisplayDate(dayOffset)
        } else {
            val ctrl = CalendarController.getInstance(context)
            // Offsets 0 and 1 return new objects built from the weekly engine's fields, so callers
            // never hold the engine's own today or weekStart.
            when (dayOffset) {
                0 -> {
                    val t = ctrl.calendarEngineWeekly.today
                    StructDay(t.year, t.month, t.day)
                }
                1 -> {
                    val ws = ctrl.calendarEngineWeekly.weekStart
                    StructMonth(ws.year, ws.month, ws.day)
                }
                2 -> {
                    val engine = ctrl.calendarEngineWeekly
                    engine.convertDate(engine.weekStart, 2)!!
                }
                else -> StructDay()
            }
        }
    }

    /**
     * Get the first day of the week for the active calendar mode.
     */
    fun getWeekStartDay(): Int {
        return if (ManageCalendarInfoBase.moodCalender == 0) {
            val monthCalendar = MonthCalendar.getInstance(context)
            val selectedIndex = monthCalendar.selectedIndex
            // Moves the weekday forward by one. For example, selectedIndex 13 gives 13 % 7 = 6,
            // which wraps to 0, and 9 gives 2, which becomes 3.
            val dayIndex = selectedIndex % 7
            // Shifts the weekday index by one, wrapping 6 back to 0.
            if (dayIndex == 6) 0 else dayIndex + 1
        } else {
            // Weekly mode returns selectedIndex unchanged, with no modulo or shift.
            CalendarController.getInstance(context).selectedIndex
        }
    }

    /**
     * Get the display date for the specific grid position.
     */
    fun getDateAt(offset: Int): StructDate {
        return if (ManageCalendarInfoBase.moodCalender == 0) {
            MonthCalendar.getInstance(context).getConvertedDate(offset)
        } else {
            val ctrl = CalendarController.getInstance(context)
            // The grid offset is resolved relative to the controller's currently selected index.
            ctrl.getDisplayDate(ctrl.selectedIndex, offset)
        }
    }
}
