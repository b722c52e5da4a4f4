package calendarcards

import android.content.Context
import app.calendar.db.OccasionEventReader
import app.date.StructDate
import calendar.bridge.CalendarDateConverter
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import unnamed.AbstractDate

/**
 * The occasions of one day in the app's three calendars (the my-today occasions use case and the
 * calendar's occasion card read them). [secondary] is the calendar's date converter, through which
 * the callers' date lookups find the day.
 */
class CalendarDayInfo(val context: Context, val secondary: CalendarDateConverter) {

    /**
     * [dateOf] gives the day in a calendar type (1 solar, 2 lunar, 0 Gregorian): today as an
     * AbstractDate (the calendar day), or the calendar's selected cell as a StructDate.
     * The day's fixed-date occasions come in that order; the start-year filter reads the solar year.
     */
    fun execute(dateOf: (Int) -> Any?): List<EvnotroOccasionModel> {
        val reader = OccasionEventReader(context)
        // Every query of the reader needs its database opened first.
        reader.openDatabase()
        val solarYear = dayOf(dateOf(1))[0]
        val occasions = ArrayList<EvnotroOccasionModel>()
        for (calendarType in intArrayOf(1, 2, 0)) {
            val (_, month, day) = dayOf(dateOf(calendarType))
            occasions += reader.getDayOccasions(calendarType, solarYear, month, day)
        }
        return occasions
    }

    /** Year, month (from 1) and day of either date type. */
    private fun dayOf(date: Any?): List<Int> =
        if (date is AbstractDate) listOf(date.year, date.month, date.day)
        else (date as StructDate).let { listOf(it.year, it.month, it.day) }
}
