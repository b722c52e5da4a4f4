package app.calendar

import android.content.Context
import app.date.Epoch
import app.date.StructDate
import app.date.StructDay
import app.date.StructIslamicDate
import app.date.StructMonth
import app.date.TimeOfDay
import app.event.db.EventTable
import app.location3.AppSettings
import app.lunar.CalendarHelper
import app.notification7.EventRecurrenceUtils
import calendar.conversion.CalendarConverter
import app.occasion.data.OccasionRepository
import calendar.occasion.HolidayRepository
import java.util.GregorianCalendar
import java.util.TimeZone
import notes.db.NoteDatabase

/**
 * Core model for the Persian calendar.
 *
 * Serves as an intermediary between the view's UI logic and [WeeklyCalendarEngine],
 * handling various aspects of the weekly calendar, including the population of the week dates,
 * conversion of weekdays into date structs with a specified format, and display of event days.
 *
 * ### Week Boundaries:
 *
 * Weeks start on Saturday and end on Friday. In this class, the indices of
 * each weekday are shown below:
 *
 *   - Saturday:  `0`
 *   - Sunday:    `1`
 *   - Monday:    `2`
 *   - Tuesday:   `3`
 *   - Wednesday: `4`
 *   - Thursday:  `5`
 *   - Friday:    `6`
 */
class CalendarController(context: Context) {
    private val context: Context
    /** Lazily created holiday repository. */
    private val converterLazy: Lazy<HolidayRepository> = lazy { HolidayRepository(OccasionRepository(context)) }

    /**
     * Index of the currently selected weekday.
     *
     * If [selectedIndex] is set to `-1`, then today's weekday index, [WeeklyCalendarEngine.weekDayIndex],
     * is loaded after calling [setSelectedIndex]. See [refresh] for more information.
     */
    var selectedIndex: Int = -1
        private set
    val calendarEngineWeekly: WeeklyCalendarEngine
    /** Calendar dates of the weekdays displayed in the weekly grid of the current week. */
    lateinit var weekDates: Array<StructDate>
    /** Calendar dates in the Islamic system. */
    lateinit var convertedDates: Array<StructDate>
        private set
    /**
     * Status of the days displayed in the weekly grid of the current week:
     * `0` no event, `1` holiday, `2` today, `3` today and holiday.
     */
    lateinit var dayStatuses: IntArray
        private set
    /**
     * Holds boolean values indicating whether each day of the week has events or not.
     * Markers will be displayed under these days.
     *
     * Indexing follows the order of [weekDates], with each [Boolean] representing the status for each day.
     */
    lateinit var holidays: BooleanArray
        private set

    /**
     * Creates a new [CalendarController] for building a week view of dates.
     *
     * @param[context] Context used to obtain the application context.
     */
    init {
        this.context = context.applicationContext

        // Discard the shared engine so that a fresh one is built.
        WeeklyCalendarEngine.instance = null
        // instance was just cleared, so this block always constructs a new engine for this
        // controller.
        val engine = synchronized(WeeklyCalendarEngine::class.java) {
            if (WeeklyCalendarEngine.instance == null) {
                WeeklyCalendarEngine.instance = WeeklyCalendarEngine(this.context)
            }
            WeeklyCalendarEngine.instance!!
        }
        calendarEngineWeekly = engine

        // Backward week so that the dates are resolved by [refresh].
        calendarEngineWeekly.fillWeekBackward()

        // The engine's currentDate is still the Friday before this week, so fillWeekBackward
        // produced the previous week ending on it; refresh steps forward from its last day, back
        // to the current week.
        refresh()
        setSelectedIndex(-1)
    }

    /**
     * Returns a [Map] where months are keys and a [List] of integers representing days of the month
     * are values.
     *
     * @param[mode] Calendar mode.
     * @param[array] Array of [StructDate]s.
     * @return [Map] with months as keys and [List] of day numbers as values.
     */
    fun mapEventDays(mode: Int, array: Array<StructDate>): Map<Int, List<Int>> {
        val firstDate = array.first()
        val lastDate = array.last()
        // Seven consecutive days span at most two months, so the first and last dates cover the
        // week. Months alone are the keys; across a year boundary the two months still differ.
        return buildMap<Int, List<Int>> {
            put(
                firstDate.month, converterLazy.value.getHolidays(mode, firstDate.year, firstDate.month)
            )

            if (firstDate.month != lastDate.month) {
                put(
                    lastDate.month, converterLazy.value.getHolidays(mode, lastDate.year, lastDate.month)
                )
            }
        }
    }

    /**
     * Returns [StructDate] of the element at [index] of [weekDates] with [format]:
     * `0` Gregorian, `1` solar, `2` lunar.
     */
    fun getDisplayDate(index: Int, format: Int): StructDate {
        // A format outside 0..2 returns this empty StructDay.
        var structDate: StructDate = StructDay()
        when (format) {
            0 -> structDate = calendarEngineWeekly.convertDate(weekDates[index], 0)!!
            // A new StructMonth is returned, so changes by the caller do not reach weekDates.
            1 -> structDate = weekDates[index].let { StructMonth(it.year, it.month, it.day) }
            2 -> structDate = convertedDates[index].let { StructIslamicDate(it.year, it.month, it.day) }
        }

        return structDate
    }

    /**
     * Updates the calendar with the specified [date] and [mode].
     *
     * This method sets the calendar to the provided [date], computes new dates, and triggers
     * the daily and weekly updates.
     *
     * @param date The new [StructDate] to set the calendar to.
     * @param mode Calendar mode; `0` means [date] is Gregorian, otherwise it is solar.
     */
    fun setDate(date: StructDate, mode: Int) {
        val engine = calendarEngineWeekly
        val gregorianDate: StructDate
        if (mode == 0) {
            gregorianDate = date
        } else {
            engine.converter.setPersianDate(date)
            gregorianDate = engine.converter.toGregorianDate()
        }
        // Only the date fields are set; the time of day stays at the current time.
        val calendar = GregorianCalendar()
        calendar.set(GregorianCalendar.YEAR, gregorianDate.year)
        calendar.set(GregorianCalendar.MONTH, gregorianDate.month - 1)
        calendar.set(GregorianCalendar.DAY_OF_MONTH, gregorianDate.day)
        // Same Saturday = 0 to Friday = 6 mapping as the engine.
        engine.weekDayIndex = calendar[GregorianCalendar.DAY_OF_WEEK] % 7
        // Shift back to the day before the start of the week.
        calendar.add(GregorianCalendar.DAY_OF_MONTH, -engine.weekDayIndex - 1)
        val year = calendar[GregorianCalendar.YEAR]
        val month = calendar[GregorianCalendar.MONTH] + 1
        val day = calendar[GregorianCalendar.DAY_OF_MONTH]
        // Years below 1000 are treated as offsets from 1900.
        engine.converter.julianDay = (Math.floor(0.5) / 86400.0) + CalendarConverter.gregorianToJulianDay(
            if (year < 1000) year.toDouble() + 1900 else year.toDouble(), month.toDouble(), day.toDouble())
        engine.currentDate = engine.converter.toPersianDate()
        engine.fillWeekForward()

        calendarEngineWeekly.fillWeekBackward() // reset weekDates with new date
        // fillWeekBackward left the week ending on the Friday before date's week; refresh moves
        // one week forward, onto the week containing date.
        refresh()
        // refresh kept the previous selection; -1 selects the weekday of date instead.
        setSelectedIndex(-1)
    }

    /**
     * Computes the event markers for the week starting from the first day of [weekDates] and updates [holidays].
     */
    fun computeHolidays() {
        val current = getDisplayDate(0, 0)

        // GMT+3:30 (Iran Standard Time/Iran Time)
        val timeZone = TimeZone.getTimeZone("GMT+3:30")
        val periodStartMillis = current.computeMillisAt(TimeOfDay(), timeZone, true)
        // 604740000 = 7 × 86,400,000 − 60,000, so the window ends one minute before the eighth day
        // begins.
        val periodEndMillis = periodStartMillis + 604740000L

        val database = EventTable.getDatabase()
        EventTable.createTable(database)

        // Fetch instances from all calendars
        val instances = EventTable.getEventsInRange(periodStartMillis, periodEndMillis, "")

        // The mask is indexed by day offset 0..6 from periodStartMillis.
        val rruleInstances = EventRecurrenceUtils().buildDayMask(ArrayList(instances.filterNotNull()), periodStartMillis, 7)

        val holidayCacheDatabase = NoteDatabase.getDatabase()
        NoteDatabase.createTable(holidayCacheDatabase)
        val holidayEvents = NoteDatabase.getNotesInRange(periodStartMillis, periodEndMillis)

        val holidayDays = BooleanArray(7)
        val timeZone2 = TimeZone.getTimeZone("GMT+3:30") // GMT+3:30 (Iran Standard Time/Iran Time)
        if (holidayEvents.isNotEmpty()) {
            for (i in 0 until holidayEvents.size) {
                val event = holidayEvents[i]
                val millis = event.reminderDate
                // A fixed-offset zone has no daylight saving, so each day is exactly 86,400,000
                // ms. Example: a note at 14:00 on the third day gives index 2.
                val dayIndex = (Epoch(millis).startOfDay(timeZone2).millis -
                        periodStartMillis) / 86400000L
                holidayDays[dayIndex.toInt()] = true
            }
        }

        holidays = BooleanArray(7)

        for (i in 0..6) {
            // A day is marked if it has a recurring event instance or a note.
            holidays[i] = rruleInstances[i] || holidayDays[i]
        }

        // Integrate events from the device calendar if "Calendar Synchronization" is enabled
        if (AppSettings.getInstance(context).isSyncCalendar) {
            // Device calendar flags are ORed in, so they only add markers and never clear one.
            val eventDays: BooleanArray = CalendarHelper.getInstance(context)
                .getEventDayFlags(current, 7)

            for (i in eventDays.indices) {
                holidays[i] = holidays[i] || eventDays[i]
            }
        }
    }

    /** Updates the weekly calendar and holiday indicators. */
    fun refresh() {
        // Move to the week following the last resolved date.
        calendarEngineWeekly.apply {
            // Each call advances one week past the current weekDates; to stay on a week, callers
            // first fill backward, as init and setDate do.
            currentDate = weekDates[weekDates.size - 1]
            fillWeekForward()
        }
        weekDates = calendarEngineWeekly.weekDates
        // Keeps the current selection across weeks; -1 resolves to the engine's weekDayIndex.
        setSelectedIndex(selectedIndex)
        // convertedDates must be filled before computeDayStatuses, which reads it.
        computeConvertedDates()
        computeDayStatuses()
        computeHolidays()
    }

    /** Updates [selectedIndex] based on [index]. */
    fun setSelectedIndex(index: Int) {
        // -1 maps to today's weekday index; any other value is stored as given.
        var positiveIndex = index
        if (positiveIndex == -1) {
            // Load current day's weekday index.
            positiveIndex = calendarEngineWeekly.weekDayIndex
        }

        selectedIndex = positiveIndex
    }

    /** Updates [convertedDates]. */
    fun computeConvertedDates() {
        convertedDates = Array<StructDate>(7) {
            calendarEngineWeekly.convertDate(weekDates[it], 2)!!
        }
    }

    /** Updates [dayStatuses]. */
    fun computeDayStatuses() {
        // weekStart holds today's solar date, set from today in the engine.
        val nowDate = calendarEngineWeekly.weekStart
        dayStatuses = IntArray(7)
        // Mode 1 looks up solar holidays and mode 2 lunar ones, keyed by the month of each week's
        // dates.
        val solarEvents = mapEventDays(1, weekDates)
        val lunarEvents = mapEventDays(2, convertedDates)

        for (k in 0..weekDates.lastIndex) {
            val nextIndex = k + 1
            val currentMonth = weekDates[k].month
            val currentDay = weekDates[k].day
            // Friday, index 6, always starts as a holiday.
            dayStatuses[k] = if (k == 6) 1 else 0

            // Highlight today
            if (weekDates[k].day == nowDate.day && weekDates[k].month == nowDate.month && weekDates[k].year == nowDate.year) {
                // Status only moves 0 to 1 or 2 to 3, so a holiday never hides the today mark.
                if (dayStatuses[k] == 0)
                    dayStatuses[k] = 2
                else
                    dayStatuses[k] = 3
            }

            // Highlight solar holidays
            solarEvents[currentMonth]?.let {
                if (it.contains(currentDay)) {
                    when (dayStatuses[k]) {
                        0 -> dayStatuses[k] = 1
                        2 -> dayStatuses[k] = 3
                    }
                }
            }
            // Highlight lunar holidays
            var isLunarHoliday = false
            // Islamic month 2 is handled apart: day 30 is always a holiday, and day 29 is a
            // holiday only when the month ends on it.
            if (convertedDates[k].month == 2 && (convertedDates[k].day == 29 || convertedDates[k].day == 30)) {
                if (convertedDates[k].day == 30)
                    isLunarHoliday = true
                else if (convertedDates.size > nextIndex) {
                    // The next day not being 30 means month 2 ends on day 29.
                    isLunarHoliday = (convertedDates[nextIndex].day != 30)
                } else {
                    val next = calendarEngineWeekly.convertDate(weekDates[k], 0)!!.let {
                        GregorianCalendar(it.year, it.month - 1, it.day + 1)
                    }
                    calendarEngineWeekly.converter.julianDay = CalendarConverter.gregorianToJulianDay(
                        next[GregorianCalendar.YEAR].toDouble(),
                        (next[GregorianCalendar.MONTH] + 1).toDouble(),
                        next[GregorianCalendar.DAY_OF_MONTH].toDouble())
                    val nextSolar = calendarEngineWeekly.converter.toPersianDate()
                    isLunarHoliday = calendarEngineWeekly.convertDate(nextSolar, 2)!!.day != 30
                }
            } else {
                lunarEvents[convertedDates[k].month]?.let {
                    if (it.contains(convertedDates[k].day)) {
                        isLunarHoliday = true
                    }
                }
            }
            if (isLunarHoliday) {
                when (dayStatuses[k]) {
                    0 -> dayStatuses[k] = 1
                    2 -> dayStatuses[k] = 3
                }
            }
        }
    }

    companion object {
        /**
         * Shared instance of [CalendarController].
         */
        var instance: CalendarController? = null

        /** Returns the shared [CalendarController], created on the first call. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CalendarController {
            if (instance == null) {
                instance = CalendarController(context)
            }
            val controller = instance
            return controller!!
        }
    }
}
