/*
 * Builds one marker per day for a month of the grid calendar addressed by year and month.
 * loadMonthEvents converts the first day to calendar types 2 and 0. It fetches type-1 occasions
 * for the same month, and type-2 and type-0 occasions for the converted month and the one after
 * it. It then walks every day, letting addMatchingEvent append matches to the shared events list,
 * and finally folds that list into one model per day.
 */
package app.evnotro.occasions

import android.content.Context
import app.date.StructDate
import app.date.StructIslamicDate
import app.date.StructMonth
import app.lunar.LunarPrefs
import app.lunar.LunarTableConverter
import app.occasion.data.OccasionRepository
import calendar.bridge.CalendarDateConverter
import calendar.conversion.CalendarConverter
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel

class MonthOccasionsLoader(private val context: Context, private val repository: OccasionRepository) {

    /**
     * Filled by loadMonthEvents and appended to by addMatchingEvent; being lateinit, a call to
     * addMatchingEvent before any loadMonthEvents has reached its reset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var events: ArrayList<EvnotroOccasionModel>

    fun loadMonthEvents(year: Int, month: Int): List<EvnotroOccasionModel> {
        return try {
            val lunarPrefs = LunarPrefs.getInstance(context)
            var date = StructMonth(year, month, 1)
            val converter = CalendarDateConverter(context)
            val miDate = converter.convertDate(date, 2)
            val solarDate = converter.convertDate(date, 0)
            // The loop below advances this before handling each day, so day 1 is matched with this
            // weekday plus one, taken modulo 7.
            var dayOfWeek = solarDate.getDayOfWeek()
            val currentDays = LunarPrefs.getInstance(context).loadCurrentDays()
            val iDate = lunarPrefs.loadLunarDate()
            val lunarData = repository.getCalendarEvents(1, year, month, true)
            val hlunarData = repository.getCalendarEvents(2, miDate.year, miDate.month, true)
            val hlunarData2 =
                repository.getCalendarEvents(2, nextMonth(miDate.year, miDate.month).first, nextMonth(miDate.year, miDate.month).second, true)
            val jalaliData = repository.getCalendarEvents(0, solarDate.year, solarDate.month, true)
            val jalaliData2 =
                repository.getCalendarEvents(0, nextMonth(solarDate.year, solarDate.month).first, nextMonth(solarDate.year, solarDate.month).second, true)
            // 31 days for months 1–6 and 30 for 7–12; month 12 drops to 29 unless isLongYear(year)
            // is true.
            val finalDays = if (month > 6) 30 else 31
            val newFinalDays =
                if (month == 12 && !CalendarConverter.getInstance().isLongYear(year.toDouble())) (finalDays - 1) else finalDays

            events = ArrayList()
            // Every type-1 occasion is added with its own month and day, without being checked
            // against any day of the loop.
            for (model in lunarData) {
                events.add(EvnotroOccasionModel(0, null, 0, 0, model.month, model.day, null, null, model.eventIcon))
            }
            var day = 0
            while (day < newFinalDays) {
                date = date.copyWith(month = month, day = ++day) as StructMonth
                dayOfWeek++
                dayOfWeek = dayOfWeek % 7
                val hDate = converter.convertDate(date, 2)
                val mDate = converter.convertDate(date, 0)
                val hYear = hDate.year
                val hMonth = hDate.month
                // The length from monthLength for hDate's year and month is what dayInMonth uses
                // to rewrite hDate.day before matching.
                val todayWeekNumber = LunarTableConverter.monthLength(iDate, currentDays, hYear, hMonth)
                val adjustedDay = LunarTableConverter.dayInMonth(hDate.month, hDate.day, todayWeekNumber)
                hDate.day = adjustedDay

                // The current list is used only when non-empty and its first entry's month equals
                // this day's converted month; otherwise hlunarData2 is tried, so days past the
                // type-2 month change match the next month's occasions.
                if (hlunarData.isEmpty() || hlunarData.first().month != hDate.month) {
                    if (!hlunarData2.isEmpty()) {
                        for (model in hlunarData2) {
                            addMatchingEvent(model, hDate, month, day, dayOfWeek, iDate, currentDays)
                        }
                    }
                } else {
                    for (model in hlunarData) {
                        addMatchingEvent(model, hDate, month, day, dayOfWeek, iDate, currentDays)
                    }
                }
                if (jalaliData.isEmpty() || jalaliData.first().month != mDate.month) {
                    for (model in jalaliData2) {
                        addMatchingEvent(model, mDate, month, day, dayOfWeek, iDate, currentDays)
                    }
                } else {
                    for (model in jalaliData) {
                        // This direct check adds an entry besides any that addMatchingEvent adds
                        // for the same fixed date; both carry the same day and merge in the
                        // grouping below.
                        if (mDate.day == model.day && mDate.month == model.month) {
                            events.add(EvnotroOccasionModel(0, null, 0, 0, month, day, null, null, model.eventIcon))
                        }
                        addMatchingEvent(model, mDate, month, day, dayOfWeek, iDate, currentDays)
                    }
                }
            }
            val data = events
            // groupBy keeps days in first-seen order, so the days of type-1 entries added first
            // lead, followed by the other days in ascending order.
            val groupedData = data.groupBy { it!!.day }
            groupedData.map {
                // The model's defaults but for month, day and icon.
                EvnotroOccasionModel(
                    0L, "", 0, 0,
                    it.value.first()!!.month,
                    it.key,
                    "", "", "", -1, false,
                    it.value.find { item -> item!!.eventIcon != null }?.eventIcon
                )
            }
        } catch (e: Exception) {
            // Any exception returns the entries gathered so far, ungrouped; a failure before the
            // reset on a later call returns the previous call's list, and on the first call an
            // empty list.
            if (::events.isInitialized) events else ArrayList()
        }
    }

    // Adds an entry for the day when the occasion falls on the given date
    fun addMatchingEvent(
        model: EvnotroOccasionModel,
        e: StructDate,
        month: Int,
        day: Int,
        dayOfWeek: Int,
        date: StructIslamicDate,
        currentDays: IntArray
    ) {
        // weekIndex -1 marks a fixed-date occasion; any other value makes model.day a weekday
        // index compared with dayOfWeek, and weekIndex the week of the month.
        var weekIndex = model.weekIndex
        if (weekIndex == -1) {
            if (e.day == model.day && e.month == model.month) {
                // Entries carry the loop's month and day, not e's converted ones.
                events.add(EvnotroOccasionModel(0, null, 0, 0, month, day, null, null, model.eventIcon))
            }
        } else if (model.day == dayOfWeek) {
            // Days 1–7 give week 1, 22–28 week 4, 29 onward week 5; with a length of 30, day 24
            // gives 24 + 7 = 31 > 30, so a week-5 rule matches it, while day 22 gives 29 and does
            // not.
            val weekNumber = ((e.day - 1) / 7) + 1
            val fourthWeek = 4
            // A week-5 event falls back to week 4 when e.day + 7 is greater than the month's
            // length.
            if (weekIndex == 5 && weekNumber == fourthWeek) {
                val firstWeek = LunarTableConverter.monthLength(date, currentDays, date.year, month)
                if (e.day + 7 > firstWeek) {
                    weekIndex = fourthWeek
                }
            }
            if (weekIndex == weekNumber) {
                events.add(
                    EvnotroOccasionModel(0, null, 0, 0, month, day, null, null, model.eventIcon)
                )
            }
        }
    }

    companion object {

        /**
         * December rolls into month 1 of the next year: (5, 12) gives (6, 1), while (5, 4) gives
         * (5, 5).
         */
        fun nextMonth(year: Int, month: Int): Pair<Int, Int> {
            return Pair(if (month < 12) year else year + 1, if (month < 12) month + 1 else 1)
        }
    }
}
