/*
 * Turns a month of the grid calendar into list rows of occasion texts. buildOccasions converts the
 * first day to calendar types 2 and 0 and loads occasion lists, either all three types or those
 * chosen by calendarType. It then walks every day: collectMatchingOccasions picks the list whose
 * first entry matches that day's month and returns "<br>"-terminated subjects plus an icon.
 * appendEvents turns those into models in the shared events list, and the non-empty ones are
 * finally merged by day.
 */
package app.evnotro.occasions

import com.prilavel.badesaba.R
import android.content.Context
import android.util.Pair
import app.date.StructDay
import app.date.StructIslamicDate
import app.date.StructMonth
import app.lunar.LunarPrefs
import app.lunar.LunarTableConverter
import app.occasion.data.OccasionRepository
import calendar.bridge.CalendarDateConverter
import calendar.conversion.CalendarConverter
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import java.util.Calendar
import java.util.TimeZone
import app.dispatch2.ListItemType

/**
 * Collects the occasions of a month from the three calendar types into a flat
 * [OccasionsShowingModel] list, one entry per day that has at least one event.
 */
class OccasionListBuilder(
    val mContext: Context,
    val repository: OccasionRepository,
) {

    /**
     * Replaced at the start of each day walk in buildOccasions and appended to only by
     * appendEvents, so entries appended before a buildOccasions call are discarded; afterwards it
     * holds the filtered entries.
     */
    var events: ArrayList<EvnotroOccasionModel> = ArrayList()

    /**
     * A filter of "-1" loads all five lists from repository.getCalendarEvents whatever
     * calendarType is; any other filter loads by calendarType, where 1, 2 or 0 load only that type
     * and other values load every type.
     */
    fun buildOccasions(
        year: Int, month: Int, calendarType: Int, filter: String,
    ): ArrayList<OccasionsShowingModel> {
        var lunarData: ArrayList<EvnotroOccasionModel> = ArrayList()
        var HlunarData: ArrayList<EvnotroOccasionModel> = ArrayList()
        var HlunarData2: ArrayList<EvnotroOccasionModel> = ArrayList()
        var JalaliData: ArrayList<EvnotroOccasionModel> = ArrayList()
        var JalaliData2: ArrayList<EvnotroOccasionModel> = ArrayList()
        val lunarDate = LunarPrefs.getInstance(mContext)
        val mSd = StructMonth()
        mSd.year = year
        mSd.month = month
        mSd.day = 1
        val fixHijri = CalendarDateConverter(mContext)
        val miDate = fixHijri.convertDate(mSd, 2)
        val solarDate = fixHijri.convertDate(mSd, 0)
        // Advanced after each day at the end of the loop, so day n gets (start + n - 1) % 7, which
        // is passed to collectMatchingOccasions as id.
        var firstDateCalendarType = solarDate.getDayOfWeek()
        val currentDays = LunarPrefs.getInstance(mContext).loadCurrentDays()
        val iDate = lunarDate.loadLunarDate()

        if (filter == "-1") {
            lunarData = repository.getCalendarEvents(1, year, month, false)
            HlunarData = repository.getCalendarEvents(2, miDate.year, miDate.month, false)
            HlunarData2 = repository.getCalendarEvents(
                2,
                nextMonth(miDate.year, miDate.month).first,
                nextMonth(miDate.year, miDate.month).second,
                false,
            )
            JalaliData = repository.getCalendarEvents(0, solarDate.year, solarDate.month, false)
            JalaliData2 = repository.getCalendarEvents(
                0,
                nextMonth(solarDate.year, solarDate.month).first,
                nextMonth(solarDate.year, solarDate.month).second,
                false,
            )
        } else if (calendarType == 1) {
            // OccasionRepository.getOccasionsForMonth takes only a month, not a year.
            lunarData = OccasionRepository.getOccasionsForMonth(calendarType, month, filter)
        } else if (calendarType == 2) {
            HlunarData =
                OccasionRepository.getOccasionsForMonth(calendarType, miDate.month, filter)
            // Only the next month number is passed, so after month 12 this asks for month 1 with
            // no year.
            HlunarData2 = OccasionRepository.getOccasionsForMonth(
                calendarType,
                nextMonth(miDate.year, miDate.month).second,
                filter,
            )
        } else if (calendarType == 0) {
            JalaliData =
                OccasionRepository.getOccasionsForMonth(calendarType, solarDate.month, filter)
            JalaliData2 = OccasionRepository.getOccasionsForMonth(
                calendarType,
                nextMonth(solarDate.year, solarDate.month).second,
                filter,
            )
        } else {
            lunarData = OccasionRepository.getOccasionsForMonth(calendarType, month, filter)
            HlunarData =
                OccasionRepository.getOccasionsForMonth(calendarType, miDate.month, filter)
            HlunarData2 = OccasionRepository.getOccasionsForMonth(
                calendarType,
                nextMonth(miDate.year, miDate.month).second,
                filter,
            )
            JalaliData = OccasionRepository.getOccasionsForMonth(
                calendarType,
                solarDate.month,
                filter,
            )
            JalaliData2 = OccasionRepository.getOccasionsForMonth(
                calendarType,
                nextMonth(solarDate.year, solarDate.month).second,
                filter,
            )
        }

        // Month 5 has 31 days, month 9 has 30, and month 12 has 29 unless isLongYear(year) is
        // true.
        val finalDays = if (month > 6) 30 else 31
        val newFinalDays =
            if (month == 12 && !CalendarConverter.getInstance()
                    .isLongYear(year.toDouble())
            ) (finalDays - 1) else finalDays

        events = ArrayList()
        // mSd is reused and mutated for each day, so both conversions below see the current day.
        for (day in 1..newFinalDays) {
            mSd.month = month
            mSd.day = day
            val hDate = fixHijri.convertDate(mSd, 2)
            val mDate = fixHijri.convertDate(mSd, 0)
            val todayWeekNumber =
                LunarTableConverter.monthLength(iDate, currentDays, hDate.year, hDate.month)
            // The calendar-2 day is kept within its month's length (the stored lunar table's)
            // before occasions are matched against it.
            hDate.day = LunarTableConverter.dayInMonth(hDate.month, hDate.day, todayWeekNumber)
            // For type 1, lunarData is passed as both lists, so there is no next-month fallback,
            // and the grid month and day are compared directly.
            if (calendarType == 1) {
                appendEvents(
                    day, month,
                    collectMatchingOccasions(
                        iDate,
                        month,
                        day,
                        lunarData,
                        lunarData,
                        firstDateCalendarType,
                        currentDays,
                    ),
                )
            } else if (calendarType == 2) {
                appendEvents(
                    day, month,
                    collectMatchingOccasions(
                        iDate,
                        hDate.month,
                        hDate.day,
                        HlunarData,
                        HlunarData2,
                        firstDateCalendarType,
                        currentDays,
                    ),
                )
            } else if (calendarType == 0) {
                appendEvents(
                    day, month,
                    collectMatchingOccasions(
                        iDate,
                        mDate.month,
                        mDate.day,
                        JalaliData,
                        JalaliData2,
                        firstDateCalendarType,
                        currentDays,
                    ),
                )
            } else {
                // With every type loaded, subjects are appended in the order 2, 1, 0, which
                // becomes the order of a day's comments.
                appendEvents(
                    day, month,
                    collectMatchingOccasions(
                        iDate,
                        hDate.month,
                        hDate.day,
                        HlunarData,
                        HlunarData2,
                        firstDateCalendarType,
                        currentDays,
                    ),
                )
                appendEvents(
                    day, month,
                    collectMatchingOccasions(
                        iDate,
                        month,
                        day,
                        lunarData,
                        lunarData,
                        firstDateCalendarType,
                        currentDays,
                    ),
                )
                appendEvents(
                    day, month,
                    collectMatchingOccasions(
                        iDate,
                        mDate.month,
                        mDate.day,
                        JalaliData,
                        JalaliData2,
                        firstDateCalendarType,
                        currentDays,
                    ),
                )
            }
            firstDateCalendarType = (firstDateCalendarType + 1) % 7
        }

        val occasions: MutableList<OccasionsShowingModel> = ArrayList()
        // Keep only the events with a non-empty subject
        val filteredEvents = ArrayList<EvnotroOccasionModel>()
        // appendEvents always sets a subject here; an occasion with an empty subject becomes
        // "<br>", is stripped to "" and is removed by this test.
        for (i in events.indices) {
            if (events[i]!!.subject!!.length > 0) {
                filteredEvents.add(events[i])
            }
        }
        events = filteredEvents

        // Keyed by grid day in first-seen order; since events were appended day by day, rows come
        // out in ascending day order.
        val model = java.util.LinkedHashMap<Int, OccasionsShowingModel>()
        for (event in events) {
            val day = event.day
            var existing = model[day]
            // A later event for the same day adds its subject to the existing row's comments, and
            // a non-empty icon replaces the row's link, so the last non-empty icon wins.
            if (existing != null) {
                val titles = existing.comments
                titles.add(event.subject)
                existing.eventType = ListItemType.EVENT
                existing.comments = titles
                val icon = event.eventIcon
                if (icon != null && icon.isNotEmpty())
                    existing.link = event.eventIcon
            } else {
                val titles = java.util.ArrayList<String?>()
                titles.add(event.subject)

                val id = event.recordId
                val calId: String? = event.calendarId
                val calType = event.calType
                val eventMonth = event.month
                val eventDay = event.day
                // Weekday name for the event's month and day in the year returned by
                // toMonth (the solar date) for today. Any exception, such as an index outside week_day,
                // leaves the description null.
                val dayVal = try {
                    val tz = TimeZone.getDefault()
                    val calendar = Calendar.getInstance(tz)
                    val year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH is zero-based, hence the + 1.
                    val month = calendar.get(Calendar.MONTH) + 1
                    val day = calendar.get(Calendar.DATE)
                    val usersDate = StructDay(
                        year,
                        month,
                        day,
                        tz,
                        calendar.timeInMillis
                    ).toMonth()
                    val myDate = StructMonth(usersDate.year, event.month, event.day)
                    val arrayWeekDay = mContext.resources.getStringArray(R.array.week_day)
                    // getDayOfWeek's result is used directly as the index into the week_day string
                    // array.
                    val dayOfWeek = myDate.getDayOfWeek()
                    arrayWeekDay[dayOfWeek]
                } catch (e: Exception) {
                    null
                }
                val sicon: String? = event.eventIcon

                val dtShowModel = OccasionsShowingModel()
                dtShowModel.recordId = id
                dtShowModel.calendarId = calId
                dtShowModel.calType = calType
                // Readers of the row find the event's month in occasionId and its day in month,
                // while day stays -1.
                dtShowModel.occasionId = eventMonth
                dtShowModel.month = eventDay
                dtShowModel.comments = titles
                dtShowModel.isHoliday = false
                dtShowModel.day = -1
                dtShowModel.eventType = ListItemType.EVENT
                dtShowModel.subject = dayVal
                // The first event's icon seeds the link even when it is null; only later non-empty
                // icons overwrite it.
                dtShowModel.link = sicon

                model[day] = dtShowModel
            }
        }
        occasions.addAll(model.values)
        return ArrayList(occasions)
    }

    companion object {
        // next month ----------------------------------------------
        fun nextMonth(year: Int, month: Int): Pair<Int, Int> {
            // Returns an android.util.Pair read through first and second; month 12 gives (year +
            // 1, 1), so (7, 12) gives (8, 1).
            return Pair(
                if (month >= 12) year + 1 else year,
                if (month < 12) month + 1 else 1,
            )
        }

        // get Events A Day--------------------------------------------------------------
        fun collectMatchingOccasions(
            iDate: StructIslamicDate,
            month: Int, day: Int,
            currentList: ArrayList<EvnotroOccasionModel>,
            nextList: ArrayList<EvnotroOccasionModel>,
            id: Int, currentDays: IntArray,
        ): Pair<ArrayList<String>, String?> {
            // The list is chosen only by its first entry's month: currentList if that equals
            // month, else nextList under the same test, else null, and the day then gets nothing.
            var list: List<EvnotroOccasionModel>?
            val events = ArrayList<String>()
            // Week of the month from the day: days 1–7 → 1, 8–14 → 2, 29–30 → 5.
            val weekNumber = ((day - 1) / 7) + 1
            var iconCalendar: String? = null

            list = if ((currentList.size > 0) && currentList[0].month == month) {
                currentList
            } else if (nextList.size > 0 && nextList[0].month == month) {
                nextList
            } else null

            // id is 0–6 from the caller's modulo; a weekday rule's event.day is compared with id +
            // 1, so id 0 matches event.day 1.
            val weekDay = id + 1
            list?.forEach { event: EvnotroOccasionModel? ->
                var eventWeekNumber = event!!.weekIndex
                // A fixed date needs only event.day to equal day; no weekday test follows.
                if (eventWeekNumber == -1) {
                    if (event.day == day) {
                        // trimIndent drops the blank first and last lines and the shared indent,
                        // leaving "subject<br>".
                        events.add(
                            ("""
     ${event.subject}<br>
     """.trimIndent())
                        )
                        // Keeps the icon of the last matching event that has one; earlier icons
                        // are overwritten.
                        if (event.eventIcon != null) iconCalendar = event.eventIcon
                    }
                    return@forEach
                }
                if (event.day != weekDay) return@forEach

                val fourthWeek = 4
                val fifthWeek = 5
                // A week-5 event also counts as week 4 when day + 7 is greater than the month's
                // length.
                if (eventWeekNumber == fifthWeek && weekNumber == fourthWeek) {
                    val firstWeekZero = LunarTableConverter.monthLength(iDate, currentDays, iDate.year, month)
                    // The length comes from iDate.year and the passed month; for example, day 23
                    // is week 4, and with a length of 29, 23 + 7 = 30 > 29, so a week-5 rule
                    // matches day 23.
                    if (day + 7 > firstWeekZero) {
                        eventWeekNumber = fourthWeek
                    }
                }
                if (eventWeekNumber == weekNumber) {
                    events.add(
                        ("""
     ${event.subject}<br>
     """.trimIndent())
                    )
                    if (event.eventIcon != null) iconCalendar = event.eventIcon
                }
            }
            return Pair(events, iconCalendar)
        }
    }

    /**
     * Each string becomes one model with the grid day and month and calType 1, and all strings
     * from one call share occasion.second as their icon.
     */
    fun appendEvents(
        day: Int, month: Int, occasion: Pair<ArrayList<String>, String?>,
    ) {
        for (eventNote in occasion.first) {
            val event = EvnotroOccasionModel()
            event.day = day
            event.month = month
            event.calType = 1
            var subject = eventNote
            // Strips every trailing "<br>", so "A<br><br>" becomes "A".
            while (subject.endsWith("<br>")) {
                subject = subject.substring(0, subject.length - 4)
            }
            event.subject = subject
            event.eventIcon = occasion.second
            events.add(event)
        }
    }
}
