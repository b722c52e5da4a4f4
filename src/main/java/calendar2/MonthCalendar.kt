/*
 * Keeps the state of one displayed Persian month: a grid of day cells from the shared
 * PersianCalendar engine, a flag for each cell, occasion icons, a mark for each day, and the
 * type-2 date of each day. The constructor and changeYear rebuild these in a fixed order, because
 * later steps read what earlier ones fill: first the grid, then the month index, then monthDates
 * and the selected day with monthOffset, then the day flags. Only changeYear and setDate fill
 * occasions and holidays. setDate and changeYear first move the engine to another month, and
 * changeYear then merges marks from events, notes, holidays and synced calendars. One shared
 * instance comes from getInstance.
 */
package calendar2

import android.content.Context
import app.calendar.db.CalendarSubjectDao
import app.calendar2.CalendarUtils
import app.date.Epoch
import app.date.StructDate
import app.date.StructDay
import app.date.StructIslamicDate
import app.date.StructMonth
import app.date.TimeOfDay
import app.event.db.EventTable
import app.layout2.LazyFactory
import app.location3.AppSettings
import app.lunar.CalendarHelper
import app.notification7.EventRecurrenceUtils
import app.evnotro.occasions.MonthOccasionsLoader
import app.occasion.data.OccasionRepository
import calendar.occasion.HolidayRepository
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import java.util.TimeZone
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import notes.db.NoteDatabase

class MonthCalendar(context: Context) {

    val context: Context = context.applicationContext
    // The merged lazy factories' roles here: the occasion database, the month's occasions and
    // the month's holidays.
    val weekdayLazy = LazyFactory.create { OccasionRepository(context) }
    private val occasionsLazy = LazyFactory.create { MonthOccasionsLoader(context, weekdayLazy.value) }
    private val eventsLazy = LazyFactory.create { HolidayRepository(weekdayLazy.value) }
    /**
     * Assigned in init from the PersianCalendar singleton; every later step moves and reads this
     * one engine.
     */
    val calendarEngine: PersianCalendar

    /**
     * Both stay -1 until setDay runs in init; selectedIndex is the grid position of selectedDay.
     */
    var selectedDay = -1
    var selectedIndex = -1
    /**
     * Holds calendarEngine.monthIndex as copied by loadYear; after any engine move it must be
     * refreshed before the date arrays are rebuilt.
     */
    private var year = 0

    /**
     * Grid cells from buildCalendarDays; a 0 is a cell with no day, which computeDayTypes skips
     * and loadOccasions counts as leading blanks.
     */
    lateinit var dayCodes: IntArray
    /**
     * Parallel to dayCodes: 0 plain, 1 marked, 2 matching the engine's persianDate, 3 both.
     */
    lateinit var dayFlags: IntArray
    /**
     * occasions holds one icon per grid cell and holidays one entry per day of the month; both
     * stay null until changeYear runs.
     */
    var occasions: Array<String?>? = null
    var holidays: BooleanArray? = null

    /**
     * Cells before day 1 in the grid, set in setDay as weekday - 1.
     */
    var monthOffset = 0
        private set
    /**
     * Row d holds year, month and day of the type-2 date for day d; row 0 stays zero.
     */
    lateinit var monthDates: Array<IntArray>

    init {
        // Clearing the singleton first makes every new MonthCalendar build and initialize a fresh
        // engine instead of reusing an earlier one.
        PersianCalendar.instance = null
        calendarEngine = synchronized(PersianCalendar::class.java) {
            if (PersianCalendar.instance == null) {
                PersianCalendar.instance = PersianCalendar(this.context)
                PersianCalendar.instance!!.initialize()
            }
            PersianCalendar.instance!!
        }

        dayCodes = calendarEngine.buildCalendarDays()
        loadYear()
        setDay(0)
        computeMonthDates()
        computeDayTypes()
    }

    /**
     * Type 0 picks islamicDate, 2 picks gregorianDate and anything else persianDate; the result
     * comes from copyWith on that engine date.
     */
    fun getDisplayDate(calendarType: Int): StructDate {
        val calendar = when (calendarType) {
            0 -> calendarEngine.islamicDate!!
            2 -> calendarEngine.gregorianDate!!
            else -> calendarEngine.persianDate!!
        }
        return calendar.copyWith()
    }

    /**
     * A day of 0 selects the engine's persianDate day. Example: weekday 3 and day 10 give
     * monthOffset 2 and selectedIndex 11.
     */
    fun setDay(day: Int) {
        selectedDay = if (day == 0) calendarEngine.persianDate!!.day else day
        monthOffset = calendarEngine.weekday - 1
        selectedIndex = selectedDay + monthOffset - 1
    }

    fun loadYear() {
        year = calendarEngine.monthIndex
    }

    /**
     * Type 1 is built from persianYear, the month index and selectedDay; type 2 reads monthDates,
     * so computeMonthDates must have run first; unknown types give an empty StructDay.
     */
    fun getConvertedDate(calendarType: Int): StructDate {
        val result: StructDate = when (calendarType) {
            0 -> {
                val islamicDate = calendarEngine.toCivilDate(year, selectedDay, 0)!!
                islamicDate
            }
            1 -> {
                val persianDate = StructMonth()
                persianDate.year = calendarEngine.persianYear
                persianDate.month = year
                persianDate.day = selectedDay
                persianDate
            }
            2 -> {
                val gregorianDate = StructIslamicDate()
                val dates = monthDates[selectedDay]
                gregorianDate.year = dates[0]
                gregorianDate.month = dates[1]
                gregorianDate.day = dates[2]
                gregorianDate
            }
            else -> StructDay()
        }
        return result
    }

    /**
     * Calls nextDay or previousDay once per unit of difference between newMonth and the current
     * month index, so going from 3 to 5 calls nextDay twice. The rebuild then fills dayCodes,
     * monthDates and monthOffset before computeDayTypes, which reads all three.
     */
    fun changeYear(newMonth: Int, newDay: Int) {
        if (newMonth > year) {
            var i = year
            while (i < newMonth) {
                calendarEngine.nextDay()
                i++
            }
        } else if (newMonth < year) {
            for (i in newMonth until year) {
                calendarEngine.previousDay()
            }
        }

        dayCodes = calendarEngine.buildCalendarDays()
        loadYear()
        computeMonthDates()
        setDay(newDay)
        computeDayTypes()
        loadOccasions()
        computeHolidays()
    }

    fun setDate(date: StructDate) {
        // Ensure we're at the correct Persian year
        if (calendarEngine.persianYear != date.year) {
            // Setting the year one below the target and then calling nextYear moves the engine
            // onto date.year.
            calendarEngine.persianYear = date.year - 1
            calendarEngine.nextYear()
        }

        loadYear()

        // Adjust day if it exceeds month length
        val targetMonth = date.month
        // The day is clamped to the target month's length and written back into the caller's date
        // object, so day 31 in a 30-day month becomes 30.
        val daysInTargetMonth = calendarEngine.leapMonthLengths[targetMonth - 1]
        if (date.day > daysInTargetMonth) {
            date.day = daysInTargetMonth
        }

        changeYear(targetMonth, date.day)
    }

    fun computeHolidays() {
        val originalTimeZone = TimeZone.getDefault()

        // Set Iran timezone
        val iranTimeZone = TimeZone.getTimeZone("GMT+3:30")

        val displayedDate = getConvertedDate(1)
        val monthStart = calendarEngine.toCivilDate(displayedDate.month, 1, 0)!!
        val daysInMonth = CalendarUtils.daysInMonth(displayedDate.year, displayedDate.month)

        // Calculate UTC milliseconds for start of month
        val startMillis = monthStart.computeMillisAt(TimeOfDay(), iranTimeZone, true)
        // The range ends one minute before the next month starts; for a 30-day month it spans
        // startMillis plus 2,591,940,000 ms.
        val endMillis = startMillis + daysInMonth * 86400000L - 60000L

        // Query events
        EventTable.createTable(EventTable.getDatabase())
        val eventList = EventTable.getEventsInRange(startMillis, endMillis, "")

        // buildDayMask takes only the non-null events and gives one flag for each day of the
        // month.
        val eventsMap = EventRecurrenceUtils().buildDayMask(ArrayList(eventList.filterNotNull()), startMillis, daysInMonth)

        // Query notes
        NoteDatabase.createTable(NoteDatabase.getDatabase())
        val noteList = NoteDatabase.getNotesInRange(startMillis, endMillis)

        TimeZone.getDefault()
        val noteTimeZone = TimeZone.getTimeZone("GMT+3:30")

        val notesMap = BooleanArray(daysInMonth)
        if (noteList.isNotEmpty()) {
            for (i in noteList.indices) {
                val note = noteList[i]
                val noteDate =
                    Epoch(note.date).startOfDay(noteTimeZone)
                val dayOffset =
                    ((noteDate.millis - startMillis) / 86400000L).toInt()
                notesMap[dayOffset] = true
            }
        }

        // Load holidays
        val holidaysMap = runBlocking(EmptyCoroutineContext) {
            loadHolidays(this@MonthCalendar, startMillis, endMillis, daysInMonth)
        }

        // Merge all marks
        val holidays = BooleanArray(daysInMonth)
        // The field gets the array before it is filled, and it is indexed by day of month from 0,
        // not by grid cell like dayFlags.
        this.holidays = holidays
        for (i in 0 until daysInMonth) {
            holidays[i] = eventsMap[i] || notesMap[i] || holidaysMap[i]
        }

        // Calendar-synced day flags are OR-ed in only when the sync setting is on.
        if (AppSettings.getInstance(context).isSyncCalendar) {
            val localMarks = CalendarHelper.getInstance(context).getEventDayFlags(monthStart, daysInMonth)
            for (j in localMarks.indices) {
                holidays[j] = holidays[j] || localMarks[j]
            }
        }

    }

    /**
     * Works in two passes. The first pass goes over grid cells: it marks column 5 of each week,
     * the cell matching the engine's persianDate, and days in the type-1 holiday list. The second
     * pass goes over days through monthDates and uses type-2 holidays. Flags only rise: 0 becomes
     * 1 and 2 becomes 3.
     */
    fun computeDayTypes() {
        dayFlags = IntArray(dayCodes.size)
        val persianYr = calendarEngine.persianYear
        val monthHolidays = eventsLazy.value.getHolidays(1, persianYr, year)
        // Type-2 holidays are fetched for each type-2 month this month touches: the one holding
        // day 1, the one holding day 15 when it differs from both ends, and the one holding the
        // last day when it differs from day 1's.
        val startDate = monthDates[1]
        val lastWeekDate = monthDates.last()
        val midMonthDate = monthDates[15]
        val holidayMap = HashMap<Int, List<Int>>()
        holidayMap.put(
            startDate[1], eventsLazy.value.getHolidays(
                2, startDate[0], startDate[1]
            )
        )
        if (midMonthDate[1] != lastWeekDate[1] && midMonthDate[1] != startDate[1]) {
            holidayMap.put(
                midMonthDate[1], eventsLazy.value.getHolidays(
                    2, midMonthDate[0], midMonthDate[1]
                )
            )
        }
        if (startDate[1] != lastWeekDate[1]) {
            holidayMap.put(
                lastWeekDate[1], eventsLazy.value.getHolidays(
                    2, lastWeekDate[0], lastWeekDate[1]
                )
            )
        }
        var i = 0
        val len = dayCodes.size
        while (i < len) {
            if (dayCodes[i] != 0) {
                dayFlags[i] = if (i % 7 == 5) 1 else 0
                if ((dayCodes[i] == calendarEngine.persianDate!!
                        .day
                    ) && (year == calendarEngine.persianDate!!
                        .month) && calendarEngine.persianDate!!
                        .year == calendarEngine.persianYear
                ) {
                    dayFlags[i] = if (dayFlags[i] == 0) 2 else 3
                }
                if (monthHolidays.contains(dayCodes[i])) {
                    if (dayFlags[i] == 0) {
                        dayFlags[i] = 1
                    } else if (dayFlags[i] == 2) {
                        dayFlags[i] = 3
                    }
                }
            }
            i++
        }
        var dateIndex = 1
        // dateIndex runs from 1 to the month length, matching the row of each dayDate in
        // monthDates.
        for (dayDate in monthDates.copyOfRange(1, monthDates.size)) {
            // Day 30 of lunar month 2, or day 29 when that month has no day 30
            val flag = if (dayDate[1] == 2 && (dayDate[2] == 29 || dayDate[2] == 30)) {
                if (dayDate[2] == 30) {
                    true
                } else if (monthDates.size > dateIndex + 1) {
                    monthDates[dateIndex + 1][2] != 30
                } else {
                    // The last day has no next row, so day 1 of the next month index, converted to
                    // type 2, decides.
                    calendarEngine.toCivilDate(year + 1, 1, 2)!!.day != 30
                }
            } else {
                holidayMap[dayDate[1]] != null && holidayMap[dayDate[1]]!!.contains(dayDate[2])
            }
            if (flag) {
                // monthDates index dateIndex maps to grid index dateIndex + monthOffset − 1.
                if (dayFlags[(monthOffset - 1) + dateIndex] == 0) {
                    dayFlags[dateIndex + monthOffset - 1] = 1
                } else if (dayFlags[dateIndex + monthOffset - 1] == 2) {
                    dayFlags[dateIndex + monthOffset - 1] = 3
                }
            }
            dateIndex++
        }
    }

    /**
     * Every path leaves occasions as an array the size of dayCodes; it stays all null unless the
     * default calendar shows and loading succeeds.
     */
    fun loadOccasions() {
        try {
            // getInstance opens the subjects table; the default calendar (-1) shows unless its
            // isShowing is -1 (isLocal)
            CalendarSubjectDao.getInstance(context)
            if (CalendarSubjectDao.getByCalId("-1").isLocal) {
                val data = occasionsLazy.value.loadMonthEvents(
                    calendarEngine.persianYear,
                    calendarEngine.monthIndex
                ) as ArrayList<EvnotroOccasionModel>
                val occasions = arrayOfNulls<String>(dayCodes.size)
                this.occasions = occasions
                var index = 0
                // index stops at the first non-zero cell, so day d lands in slot d + index - 1;
                // with four blank cells, day 1 goes to slot 4.
                while (dayCodes[index] == 0) {
                    index++
                }
                data.forEach { event ->
                    occasions[event.day + index - 1] = event.eventIcon
                }
                return
            }
            occasions = arrayOfNulls<String>(dayCodes.size)
            return
        } catch (exception: Exception) {
            occasions = arrayOfNulls<String>(dayCodes.size)
            return
        }
    }

    /**
     * The array has monthLength + 1 rows so days index it directly; a 31-day month gives 32 rows.
     */
    fun computeMonthDates() {
        val monthLength = calendarEngine.leapMonthLengths[calendarEngine.monthIndex - 1]
        monthDates = Array(monthLength + 1) { IntArray(3) }
        for (day in 1..monthLength) {
            val data = calendarEngine.toCivilDate(year, day, 2)!!
            monthDates[day][0] = data.year
            monthDates[day][1] = data.month
            monthDates[day][2] = data.day
        }
    }

    companion object {
        var instance: MonthCalendar? = null

        /**
         * R8 merged this body into app.config4.AppDataHelper.getHelper; it stands here unchanged.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MonthCalendar {
            // Created on first call; @Synchronized keeps concurrent first calls from building two
            // instances, each of which would reset the engine singleton.
            if (instance == null) {
                instance = MonthCalendar(context)
            }
            return instance!!
        }
    }
}
