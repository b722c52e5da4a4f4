/*
 * Holds the month view state for a single shared instance. That state is a grid of day numbers
 * from PersianCalendarHelper, a parallel array of day type codes, per-cell occasion icons, a
 * per-day table of converted dates and per-day flags. The constructor and shiftToYear rebuild in a
 * fixed order: buildMonthTable reads year, setSelectedDay sets the offsets that computeDayTypes
 * uses, and computeDayTypes reads monthRanges. setDate clamps the date and moves the engine, then
 * hands off to shiftToYear, which also reloads occasions and flags. All state sits in public
 * mutable fields, with locking only in the singleton factory.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import unnamed.AvailabilityFetcher;
import app.occasion.data.OccasionRepository;

import android.content.Context;

import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CalendarManager {
    /**
     * Only assigned by Factory.getInstance, the first time it is asked for an instance.
     */
    public static CalendarManager instance;
    public final Context appContext;
    /**
     * Month grid from buildMonthDays: each cell holds a day number, and 0 marks a cell outside the
     * month; dayTypes and dayOccasions are indexed the same way.
     */
    public int[] dayCodes;
    /**
     * Per-cell codes set by computeDayTypes: 0 plain, 1 for column 5 or a listed holiday, 2 for
     * today, 3 for today that is also column 5 or a holiday.
     */
    public int[] dayTypes;
    public String[] dayOccasions;
    /**
     * Rows 1 to the month's length hold {year, month, day} of each day converted with type 2; row
     * 0 stays all zeros, so the day number is the row index.
     */
    public int[][] monthRanges;
    public final PersianCalendarHelper calendarEngine;
    /**
     * Copied from calendarEngine.month by updateYear and used throughout as the displayed month
     * number.
     */
    public int year;
    /**
     * Stays -1 until the constructor calls setSelectedDay.
     */
    public int selectedDay = -1;
    /**
     * One flag per day of the month, the OR of every source read in computeHolidays.
     */
    public boolean[] holidayFlags;
    /**
     * Day 1 sits at grid index firstDayOffset, and gridEnd is the grid index of the selected day;
     * setSelectedDay sets both.
     */
    public int firstDayOffset;
    public int gridEnd = -1;
    /**
     * Lazily yields the DayFormatter that computeDayTypes asks for holiday day lists.
     */
    public final Lazy eventProvider = LazyFactory.createSynchronizedLazy(() -> {
        CalendarManager eventHandlingPresenter = this;
        // The lazily held repository is resolved here and wrapped in a DayFormatter.
        CalendarOccasionRepository calendarUseCase2 = (CalendarOccasionRepository) eventHandlingPresenter.lazyPrefs.getValue();
        DayFormatter dayFormatter = new DayFormatter(calendarUseCase2);
        return dayFormatter;
    });
    /**
     * Lazily yields the OccasionRepository read by loadOccasions.
     */
    public final Lazy occasionLoader;
    public final Lazy lazyPrefs;
    public static final Factory factory = new Factory(null);

    /**
     * The order matters: dayCodes and year come first, and setSelectedDay(0) picks today and sets
     * firstDayOffset. buildMonthTable needs year, and computeDayTypes needs all of these.
     * Occasions and holiday flags are not loaded here; shiftToYear does that.
     */
    private CalendarManager(Context context) {
        Context appCtx = context.getApplicationContext();
        this.appContext = appCtx;
        this.lazyPrefs = LazyFactory.createSynchronizedLazy(new ContextProvider(context, 2));
        // The occasion loader over the calendar's occasion repository (the lazy preferences above).
        this.occasionLoader = LazyFactory.createSynchronizedLazy(
                () -> new OccasionLoader(context, (CalendarOccasionRepository) this.lazyPrefs.getValue()));
        PersianCalendarHelper.instance = null;
        PersianCalendarHelper tmpHelper = PersianCalendarHelper.getInstance(this.appContext);
        this.calendarEngine = tmpHelper;
        this.dayCodes = this.calendarEngine.buildMonthDays();
        updateYear();
        setSelectedDay(0);
        buildMonthTable();
        computeDayTypes();
    }

    /**
     * Delegates to the synchronized Factory, so only the first caller's context is kept and later
     * contexts are ignored.
     */
    public static final synchronized CalendarManager getInstance(Context context) {
        return factory.getInstance(context);
    }

    /**
     * Maps 0, 1 and 2 to the engine's todayGregorian, today and todayHijri, and any other value to
     * today; the chosen date goes through AbstractDate.copy before it is returned.
     */
    public final AbstractDate getDateForType(int dateType) {
        AbstractDate result;

        switch (dateType) {
            case 0 -> result = this.calendarEngine.todayGregorian;
            case 1 -> result = this.calendarEngine.today;
            case 2 -> result = this.calendarEngine.todayHijri;
            default -> result = this.calendarEngine.today;
        }
        return AbstractDate.copy(result, 0, 0, 0, null, null, 31);
    }

    /**
     * 0 means today's day, and any other value is taken as a day of the displayed month. Example:
     * firstDayPosition 3 and day 10 give firstDayOffset 2 and gridEnd 11.
     */
    public final void setSelectedDay(int clickedDay) {
        int day = clickedDay == 0 ? this.calendarEngine.today.day
                : clickedDay;
        this.selectedDay = day;
        this.firstDayOffset = this.calendarEngine.firstDayPosition - 1;
        this.gridEnd = this.firstDayOffset + this.selectedDay - 1;
    }

    public final void updateYear() {
        this.year = this.calendarEngine.month;
    }

    /**
     * Type 0 converts the selected day through convertDate with type 0. Type 1 builds a date from
     * the engine year, the month held in year and the selected day. Type 2 reads the selected
     * day's monthRanges row, so selectedDay must lie between 1 and the month's length. Any other
     * type returns the blank DateBuilder.
     */
    public final AbstractDate buildDateInfo(int dateType) {
        AbstractDate result = new AbstractDate.GregorianDate(0, 0, 0, null, null, 31, null);
        switch (dateType) {
            case 0 -> {
                PersianCalendarHelper persianCalendarHelper = this.calendarEngine;
                result = persianCalendarHelper.convertDate(this.year, this.selectedDay, 0);
            }
            case 1 -> {
                AbstractDate.SolarDate info = new AbstractDate.SolarDate(0, 0, 0, null, null, 31, null);
                info.year = this.calendarEngine.year;
                info.month = this.year;
                info.day = this.selectedDay;
                result = info;
            }
            case 2 -> {
                AbstractDate.LunarDate gregDate = new AbstractDate.LunarDate(0, 0, 0, null, null, 31, null);
                gregDate.year = this.monthRanges[this.selectedDay][0];
                gregDate.month = this.monthRanges[this.selectedDay][1];
                gregDate.day = this.monthRanges[this.selectedDay][2];
                result = gregDate;
            }
        }
        return result;
    }

    /**
     * Calls nextDay or previousDay on the engine once per unit between the current value of year
     * and month, then rebuilds every derived array. Example: year 5 and month 7 call nextDay
     * twice.
     */
    public final void shiftToYear(int month, int dayOfMonth) {
        int current = this.year;
        PersianCalendarHelper calendarHelper = this.calendarEngine;
        if (month > current) {
            while (current < month) {
                current++;
                calendarHelper.nextDay();
            }
        } else if (month < current) {
            // One previousDay call per element the range yields; the element values themselves are
            // discarded.
            Iterator iterator = RangeHelper.until(month, current).iterator();

            while (((ProgressionIterator) iterator).hasNextValue) {
                ((IntIteratorBase) iterator).nextInt();
                calendarHelper.previousDay();
            }
        }
        // The rebuild follows the constructor's order. year is set before buildMonthTable, and
        // setSelectedDay runs before computeDayTypes so firstDayOffset is current. Occasions and
        // flags follow for the new grid.
        this.dayCodes = calendarHelper.buildMonthDays();
        updateYear();
        buildMonthTable();
        setSelectedDay(dayOfMonth);
        computeDayTypes();
        loadOccasions();
        computeHolidays();
    }

    /**
     * When the date's year differs from the engine's, the engine year is set one lower and
     * nextYear is called. The day is then clamped to the month's length, which changes the passed
     * date; day 31 in a 29-day month becomes 29. date.month is 1-based, since it indexes
     * monthLengths minus one.
     */
    public final void setDate(AbstractDate date) {
        int hYear = this.calendarEngine.year;
        int calYear = date.year;
        if (hYear != calYear) {
            this.calendarEngine.year = calYear - 1;
            this.calendarEngine.nextYear();
        }
        updateYear();
        int hMonth = date.month;
        int retmMonth = this.calendarEngine.monthLengths[hMonth - 1];
        int hDay = date.day;
        if (hDay > retmMonth) {
            date.day = retmMonth;
        }
        shiftToYear(date.month, date.day);
    }

    /**
     * ORs several per-day sources into holidayFlags for the displayed month. The window starts at
     * day 1 converted with type 0 and ends one minute before daysPerMonth whole days later. For 30
     * days that is begin + 2,592,000,000 - 60,000 ms.
     */
    public final void computeHolidays() {
        PersianCalendar persianCalendar = new PersianCalendar("GMT+3:30");
        AbstractDate localDate = buildDateInfo(1);
        PersianCalendarHelper calendarHelper = this.calendarEngine;
        AbstractDate calendarDay = calendarHelper.convertDate(localDate.month, 1, 0);
        int y = localDate.year;
        int m = localDate.month;
        int daysPerMonth = AbstractDate.SolarDate.SolarFactory.daysInMonth(y, m);
        long beginTime = persianCalendar.toMillis(calendarDay);
        long endTime = (daysPerMonth * 86400000L) + beginTime - 60000L;
        new ObledexSearcher();
        List searchResults = ObledexSearcher.findInRange(beginTime, endTime, "");
        DateFormatter dateFormatter = new DateFormatter();
        // Each source gives one flag per day counted from beginTime, and each must hold at least
        // daysPerMonth entries for the loop below.
        boolean[] searchFlags = dateFormatter.toDayFlags(searchResults, beginTime, daysPerMonth);
        new EventCalendarSource();
        ArrayList eventCalendar = EventCalendarSource.getEvents(beginTime, endTime);
        EventMatcher eventMatcher = new EventMatcher();
        boolean[] matcherResult = eventMatcher.markDays(eventCalendar, beginTime, daysPerMonth);
        AvailabilityFetcher availabilityFetcher = new AvailabilityFetcher(this, beginTime, endTime, daysPerMonth, null);
        boolean[] availabilityResult = (boolean[]) CoroutineBlocking.runBlockingOn(IoDispatcher.EMPTY, availabilityFetcher);
        this.holidayFlags = new boolean[daysPerMonth];

        for (int dayIndex = 0; dayIndex < daysPerMonth; dayIndex++) {
            this.holidayFlags[dayIndex] = searchFlags[dayIndex] || matcherResult[dayIndex] || availabilityResult[dayIndex];
        }

        Context context = this.appContext;
        // Only when calendar sync is on are busy days from WeekSettingsStore also ORed in; this
        // loop runs over that array's own length.
        if (AppSettings.getInstance(context).isSyncCalendar()) {
            WeekSettingsStore weekSettingsStore = WeekSettingsStore.getInstance(context);
            boolean[] busyDayFlags = weekSettingsStore.markBusyDays(daysPerMonth, calendarDay);
            int calType = busyDayFlags.length;

            for (int dayIndex = 0; dayIndex < calType; ++dayIndex) {
                this.holidayFlags[dayIndex] = this.holidayFlags[dayIndex] || busyDayFlags[dayIndex];
            }
        }
    }

    /**
     * Builds dayTypes in two passes. The first uses type 1 holidays for the engine year and the
     * month in year, matched by grid day number. The second walks monthRanges and marks days whose
     * type 2 date is a holiday in its own month. Upgrades keep one rule: 0 becomes 1, 2 becomes 3,
     * and 1 or 3 stay.
     */
    public final void computeDayTypes() {
        this.dayTypes = new int[this.dayCodes.length];
        int calType = this.calendarEngine.year;
        int year = this.year;
        List holidays = ((DayFormatter) this.eventProvider.getValue()).getHolidayDays(1, calType, year);
        int curMonthIndex;
        // lookup only holds months found at rows 1, 15 and the last row, skipping repeats, and
        // reading row 15 needs at least 16 rows.
        int[] prevMonth = this.monthRanges[1];
        if (this.monthRanges.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        int[] nextMonth = this.monthRanges[this.monthRanges.length - 1];
        int[] midMonth = this.monthRanges[15];
        ColumnIndexMap holidayByMonth = new ColumnIndexMap();
        holidayByMonth.put(prevMonth[1], ((DayFormatter) this.eventProvider.getValue()).getHolidayDays(2, prevMonth[0], prevMonth[1]));
        if (midMonth[1] != nextMonth[1] && midMonth[1] != prevMonth[1]) {
            holidayByMonth.put(midMonth[1], ((DayFormatter) this.eventProvider.getValue()).getHolidayDays(2, midMonth[0], midMonth[1]));
        }

        if (prevMonth[1] != nextMonth[1]) {
            holidayByMonth.put(nextMonth[1], ((DayFormatter) this.eventProvider.getValue()).getHolidayDays(2, nextMonth[0], nextMonth[1]));
        }

        ColumnIndexMap lookup = holidayByMonth.build();
        int dayCodeLen = this.dayCodes.length;

        for (int i = 0; i < dayCodeLen; i++) {
            if (this.dayCodes[i] != 0) {
                // Column 5 of each week row starts as 1; today's cell then becomes 2, or 3 if it
                // was already 1.
                this.dayTypes[i] = i % 7 == 5 ? 1 : 0;
                if (this.dayCodes[i] == this.calendarEngine.today.day && this.year == this.calendarEngine.today.month && this.calendarEngine.today.year == this.calendarEngine.year) {
                    if (this.dayTypes[i] == 0) {
                        this.dayTypes[i] = 2;
                    } else {
                        this.dayTypes[i] = 3;
                    }
                }

                if (holidays.contains(this.dayCodes[i])) {
                    if (this.dayTypes[i] == 0) {
                        this.dayTypes[i] = 1;
                    } else if (this.dayTypes[i] == 2) {
                        this.dayTypes[i] = 3;
                    }
                }
            }
        }

        int size = this.monthRanges.length;

        // Row m maps to grid cell firstDayOffset - 1 + m, the same place day m has in dayCodes.
        // Example: with firstDayOffset 2, row 1 goes to cell 2.
        for (int m = 1; m < size; m++) {
            curMonthIndex = this.monthRanges[m][1];
            int index = this.monthRanges[m][2];
            if (curMonthIndex == 2 && (index == 29 || index == 30)) {
                // the 29th of month 2 is marked only when that month has no 30th
                if (index != 30) {
                    if (this.monthRanges.length > m + 1) {
                        if (this.monthRanges[m + 1][2] == 30) {
                            continue;
                        }
                    } else if (this.calendarEngine.convertDate(this.year + 1, 1, 2).day == 30) {
                        continue;
                    }
                }
            } else {
                // Every other day counts only if lookup lists its day number under its own month.
                List monthHolidays = (List) lookup.get(curMonthIndex);
                if (monthHolidays == null || !monthHolidays.contains(Integer.valueOf(index))) {
                    continue;
                }
            }

            int r = this.firstDayOffset - 1 + m;
            if (this.dayTypes[r] == 0) {
                this.dayTypes[r] = 1;
            } else if (this.dayTypes[r] == 2) {
                this.dayTypes[r] = 3;
            }
        }
    }

    /**
     * Fills dayOccasions with icons when the subject with calendar id "-1" is enabled. Otherwise,
     * or if anything throws, it leaves an array of nulls the size of dayCodes, so every path ends
     * with an array the grid can index.
     */
    public final void loadOccasions() {
        try {
            SubjectDatabase.getInstance(this.appContext);
            String liked = "-1";
            Subject likedOCC = SubjectDatabase.getSubjectByCalId(liked);
            if (likedOCC.enabled) {
                OccasionRepository occasionRepository = (OccasionRepository) this.occasionLoader.getValue();
                int calendarCategory = this.calendarEngine.year;
                List occList = occasionRepository.getMonthOccasions(calendarCategory, this.calendarEngine.month);
                this.dayOccasions = new String[this.dayCodes.length];
                int startRow = 0;

                // first grid cell that holds a day of the month
                while (this.dayCodes[startRow] == 0) {
                    ++startRow;
                }

                int count = occList.size();
                for (int i = 0; i < count; i++) {
                    EvnotroOccasionModel iconArray = (EvnotroOccasionModel) occList.get(i);
                    // Occasion day d goes to cell d + startRow - 1; with startRow 3, day 1 lands
                    // in cell 3.
                    this.dayOccasions[iconArray.day + startRow - 1] = iconArray.eventIcon;
                }

                return;
            }

            this.dayOccasions = new String[this.dayCodes.length];
        } catch (Exception exception) {
            this.dayOccasions = new String[this.dayCodes.length];
        }
    }

    /**
     * Converts each day from 1 to the length of month calendarEngine.month with type 2. The array
     * has one extra row, so each day number doubles as its row index.
     */
    public final void buildMonthTable() {
        int monthLen = this.calendarEngine.month;
        int[] dayCount = this.calendarEngine.monthLengths;
        int lastDay = dayCount[monthLen - 1];
        this.monthRanges = new int[lastDay + 1][3];

        for (int start = 1; start <= lastDay; start++) {
            AbstractDate end = this.calendarEngine.convertDate(this.year, start, 2);
            this.monthRanges[start][0] = end.year;
            this.monthRanges[start][1] = end.month;
            this.monthRanges[start][2] = end.day;
        }
    }

    /**
     * Delegates to the private constructor; Factory uses it.
     */
    public CalendarManager(Context context, DefaultConstructorMarker constructorMarker) {
        this(context);
    }

    /**
     * Owns lazy singleton creation; the check and the assignment happen under the factory's lock,
     * so only one CalendarManager is built.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final synchronized CalendarManager getInstance(Context context) {
            if (CalendarManager.instance == null) {
                CalendarManager.instance = new CalendarManager(context, null);
            }

            CalendarManager current = CalendarManager.instance;
            return current;
        }
    }
}
