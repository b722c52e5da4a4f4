/*
 * Keeps one seven-day week of dates for display, together with per-day marks derived from it, and
 * rebuilds them whenever the week changes. A single shared instance comes from getInstance. Its
 * CalendarEngine fills currentWeek, computeAdjacentWeek converts each day into shiftedWeek, and
 * computeDayTypes and computeHolidays derive dayTypes and holidayFlags from those arrays. reload
 * is the one path that refreshes all of this, and it must run the steps in that order because each
 * step reads fields the previous one wrote. setSelectedDate moves the engine to the week
 * containing a given date and then reloads.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

import android.content.Context;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.NoSuchElementException;

public final class WeekCalendarManager {
    /**
     * Holds the Provider that creates and caches instance; getInstance delegates to it.
     */
    public static final Provider factory = new Provider(null);
    /**
     * Set only by Provider.provide and never cleared here, so the first caller's context decides
     * appContext for as long as the instance is kept.
     */
    public static WeekCalendarManager instance;
    public final Context appContext;
    public final CalendarEngine calendarEngine;
    /**
     * Seven days taken from the engine's weekDays; getDayInfo, computeDayTypes and computeHolidays
     * all index it by column.
     */
    public AbstractDate[] currentWeek;
    /**
     * One value per column: 0 plain, 1 marked, 2 today, 3 today and marked, as computeDayTypes
     * assigns them.
     */
    public int[] dayTypes;
    /**
     * One flag per column, true when any event source reports something on that day; it is rebuilt
     * on every reload.
     */
    public boolean[] holidayFlags;
    public final Lazy lazyFormatter;
    /**
     * Column index of the selected day, or -1 meaning the engine's todayWeekIndex, which
     * setSelectedDay resolves.
     */
    public int selectedDay;
    /**
     * currentWeek converted day by day with convertDate(2, ...), so index i in both arrays refers
     * to the same date.
     */
    public AbstractDate[] shiftedWeek;

    public WeekCalendarManager(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    private WeekCalendarManager(Context context) {
        this.selectedDay = -1;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
        // The formatter is created from the original context rather than appContext;
        // buildWeekStats is its only reader in this class.
        this.lazyFormatter = LazyFactory.createSynchronizedLazy(new ContextProvider(context, 3));
        CalendarEngine.instance = null;
        CalendarEngine engine = CalendarEngine.getInstance(this.appContext);
        engine.getClass();
        this.calendarEngine = engine;
        // buildPreviousWeek runs before reload, which then moves weekStart to the last entry of
        // weekDays and builds forward from there; setSelectedDate repeats the same pair of calls.
        this.calendarEngine.buildPreviousWeek();
        reload();
        // Passing -1 selects the engine's todayWeekIndex.
        setSelectedDay(-1);
    }

    public static final class Provider {
        private Provider() {
        }

        public Provider(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Synchronized so that concurrent first calls create only one instance. After creation the
         * context argument is only null-checked and is otherwise ignored.
         */
        public final synchronized WeekCalendarManager provide(Context context) {
            context.getClass();
            if (WeekCalendarManager.instance == null) {
                WeekCalendarManager.instance = new WeekCalendarManager(context, null);
            }
            WeekCalendarManager current = WeekCalendarManager.instance;
            current.getClass();
            return current;
        }
    }

    /**
     * Locks the class and then, inside provide, the Provider, always in that order.
     */
    public static final synchronized WeekCalendarManager getInstance(Context context) {
        return factory.provide(context);
    }

    /**
     * Maps each month touched by the week to formatter.getDays(i, year, month), looking only at
     * the first and last day. A week running from month 3 day 28 to month 4 day 3 yields keys 3
     * and 4, while a week inside month 5 yields only key 5. Keys are month numbers alone, without
     * the year. An empty array throws NoSuchElementException.
     */
    public final ColumnIndexMap buildWeekStats(int i, AbstractDate[] calendarDayArr) {
        calendarDayArr.getClass();
        if (calendarDayArr.length != 0) {
            AbstractDate calendarDay = calendarDayArr[0];
            calendarDay.getClass();
            if (calendarDayArr.length != 0) {
                AbstractDate calendarDay2 = calendarDayArr[calendarDayArr.length - 1];
                calendarDay2.getClass();
                ColumnIndexMap columnIndexMap = new ColumnIndexMap();
                columnIndexMap.put(Integer.valueOf(calendarDay.month), ((DayFormatter) this.lazyFormatter.getValue()).getDays(i, calendarDay.year, calendarDay.month));
                int i2 = calendarDay.month;
                int i3 = calendarDay2.month;
                if (i2 != i3) {
                    columnIndexMap.put(Integer.valueOf(i3), ((DayFormatter) this.lazyFormatter.getValue()).getDays(i, calendarDay2.year, calendarDay2.month));
                }
                return columnIndexMap.build();
            }
            throw new NoSuchElementException("Array is empty.");
        }
        throw new NoSuchElementException("Array is empty.");
    }

    /**
     * Returns the date in column i in the form chosen by i2. With 0 it converts currentWeek[i]
     * with convertDate(0, ...), with 1 it copies that day's year, month and day into a DateInfo,
     * and with 2 it copies shiftedWeek[i] into a GregorianDate. Any other i2 returns an empty
     * DayInfo. i must lie within the array bounds, or the access throws.
     */
    public final AbstractDate getDayInfo(int i, int i2) {
        AbstractDate.GregorianDate dayInfo = new AbstractDate.GregorianDate(0, 0, 0, null, null, 31, null);
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    return dayInfo;
                }
                AbstractDate[] calendarDayArr = this.shiftedWeek;
                calendarDayArr.getClass();
                AbstractDate calendarDay = calendarDayArr[i];
                calendarDay.getClass();
                int year = calendarDay.year;
                AbstractDate[] calendarDayArr2 = this.shiftedWeek;
                calendarDayArr2.getClass();
                AbstractDate calendarDay2 = calendarDayArr2[i];
                calendarDay2.getClass();
                int month = calendarDay2.month;
                AbstractDate[] calendarDayArr3 = this.shiftedWeek;
                calendarDayArr3.getClass();
                AbstractDate calendarDay3 = calendarDayArr3[i];
                calendarDay3.getClass();
                int day = calendarDay3.day;
                return new AbstractDate.LunarDate(year, month, day, null, null, 24, null);
            }
            AbstractDate[] calendarDayArr = this.currentWeek;
            calendarDayArr.getClass();
            AbstractDate calendarDay = calendarDayArr[i];
            calendarDay.getClass();
            int year = calendarDay.year;
            AbstractDate[] calendarDayArr2 = this.currentWeek;
            calendarDayArr2.getClass();
            AbstractDate calendarDay2 = calendarDayArr2[i];
            calendarDay2.getClass();
            int month = calendarDay2.month;
            AbstractDate[] calendarDayArr3 = this.currentWeek;
            calendarDayArr3.getClass();
            AbstractDate calendarDay3 = calendarDayArr3[i];
            calendarDay3.getClass();
            int day = calendarDay3.day;
            return new AbstractDate.SolarDate(year, month, day, null, null, 24, null);
        }
        CalendarEngine calendarEngine2 = this.calendarEngine;
        if (calendarEngine2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarEngineWeekly");
            throw null;
        }
        AbstractDate[] calendarDayArr = this.currentWeek;
        calendarDayArr.getClass();
        AbstractDate converted = calendarEngine2.convertDate(0, calendarDayArr[i]);
        converted.getClass();
        return converted;
    }

    /**
     * When i is not 0, the date goes through converterHelper and is replaced by its
     * getGregorianDate result. When i is 0, it is used directly for the GregorianCalendar fields
     * below.
     */
    public final void setSelectedDate(int i, AbstractDate calendarDay) {
        CalendarEngine calendarEngine2 = this.calendarEngine;
        if (calendarEngine2 != null) {
            if (i != 0) {
                calendarEngine2.converterHelper.setPersianDateIfNullOrJustDate(calendarDay);
                calendarDay = calendarEngine2.converterHelper.getGregorianDate();
            }
            AbstractDate calendarDay2 = calendarDay;
            GregorianCalendar gregorianCalendar2 = new GregorianCalendar();
            // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, hence month
            // - 1.
            gregorianCalendar2.set(1, calendarDay2.year);
            gregorianCalendar2.set(2, calendarDay2.month - 1);
            gregorianCalendar2.set(5, calendarDay2.day);
            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so % 7 numbers the week from Saturday
            // 0 through Friday 6; a Tuesday gives 3 % 7 = 3.
            int i2 = gregorianCalendar2.get(7) % 7;
            calendarEngine2.todayWeekIndex = i2;
            // Stepping back i2 + 1 days lands on the Friday before that Saturday-first week: four
            // days back for the Tuesday example. That day, read back through getPersianDate,
            // becomes weekStart for buildNextWeek.
            gregorianCalendar2.add(5, -i2 - 1);
            AbstractDate.GregorianDate weekStartDay = new AbstractDate.GregorianDate(gregorianCalendar2.get(1), gregorianCalendar2.get(2) + 1, gregorianCalendar2.get(5));
            calendarEngine2.converterHelper.setGregorianDate(weekStartDay);
            calendarEngine2.weekStart = calendarEngine2.converterHelper.getPersianDate();
            // The following buildPreviousWeek, reload and setSelectedDay(-1) repeat the
            // constructor's sequence. Because todayWeekIndex was just set, the selection lands on
            // the chosen date's column.
            calendarEngine2.buildNextWeek();
            CalendarEngine calendarEngine3 = this.calendarEngine;
            if (calendarEngine3 != null) {
                calendarEngine3.buildPreviousWeek();
                reload();
                setSelectedDay(-1);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("calendarEngineWeekly");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarEngineWeekly");
        throw null;
    }

    /**
     * Looks up events from the start of column 0 over the following week, with times measured at a
     * fixed GMT+3:30 offset, and sets holidayFlags[d] when either event source marks day d. With
     * calendar sync enabled in AppSettings, the days from WeekSettingsStore are ORed in as
     * well. currentWeek must already be set, because getDayInfo(0, 0) reads it.
     */
    public final void computeHolidays() {
        AbstractDate dayInfo = getDayInfo(0, 0);
        // If column 0 starts at T, the range is T to T + 604,740,000 ms, which is 7 × 86,400,000
        // minus 60,000.
        long j = new DateTimeConverter("GMT+3:30").toMillis(dayInfo);
        // one week minus one minute
        long j2 = 604740000L + j;
        new EventRepository();
        ArrayList events = EventRepository.queryRange(j, j2, "");
        // markEventDays and matchDays each return one flag per day counted from j, and both must
        // give at least 7 entries for the loop below.
        boolean[] eventDays = new DateFormatter().markEventDays(events, j, 7);
        new EventCalendarSource();
        ArrayList calendarEvents = EventCalendarSource.loadRange(j, j2);
        boolean[] calendarEventDays = new EventMatcher().matchDays(calendarEvents, j, 7);
        // A new array replaces the previous week's flags before any are set, so no mark carries
        // over between weeks.
        this.holidayFlags = new boolean[7];
        for (int i = 0; i < 7; i++) {
            boolean[] zArr = this.holidayFlags;
            zArr.getClass();
            zArr[i] = eventDays[i] || calendarEventDays[i];
        }
        Context context = this.appContext;
        if (AppSettings.getInstance(context).isCalendarSyncEnabled()) {
            boolean[] syncedDays = WeekSettingsStore.getInstance(context).getSyncedEventDays(7, dayInfo);
            int length = syncedDays.length;
            // The loop runs over syncedDays.length, which must not exceed seven, and it only adds
            // marks, never clears them.
            for (int i2 = 0; i2 < length; i2++) {
                boolean[] zArr2 = this.holidayFlags;
                zArr2.getClass();
                boolean[] zArr3 = this.holidayFlags;
                zArr3.getClass();
                zArr2[i2] = zArr3[i2] || syncedDays[i2];
            }
        }
    }

    /**
     * Advances the engine from the last day of its current weekDays, copies the resulting week
     * into currentWeek and recomputes everything derived from it. selectedDay is passed back
     * through setSelectedDay so that a pending -1 resolves to todayWeekIndex, while a real column
     * index is kept.
     */
    public final void reload() {
        CalendarEngine calendarEngine2 = this.calendarEngine;
        if (calendarEngine2 != null) {
            AbstractDate[] calendarDayArr = calendarEngine2.weekDays;
            calendarEngine2.weekStart = calendarDayArr[calendarDayArr.length - 1];
            calendarEngine2.buildNextWeek();
            CalendarEngine calendarEngine3 = this.calendarEngine;
            if (calendarEngine3 != null) {
                this.currentWeek = calendarEngine3.weekDays;
                setSelectedDay(this.selectedDay);
                // computeAdjacentWeek must precede computeDayTypes, which reads shiftedWeek and
                // would throw on the still-null array during the first load.
                computeAdjacentWeek();
                computeDayTypes();
                computeHolidays();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("calendarEngineWeekly");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarEngineWeekly");
        throw null;
    }

    /**
     * -1 means today's column as the engine last computed it. Any other value is stored unchecked,
     * so callers must pass a column from 0 to 6.
     */
    public final void setSelectedDay(int i) {
        if (i == -1) {
            CalendarEngine calendarEngine2 = this.calendarEngine;
            if (calendarEngine2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calendarEngineWeekly");
                throw null;
            }
            i = calendarEngine2.todayWeekIndex;
        }
        this.selectedDay = i;
    }

    /**
     * Classifies each column of currentWeek in dayTypes. Column 6 starts out marked, and today is
     * matched on day, month and year against engine.today. A day is also marked when
     * buildWeekStats lists it for its month, using kind 1 over currentWeek and kind 2 over
     * shiftedWeek. Marks only raise a value, 0 to 1 or 2 to 3, so the order of the checks doesn't
     * change the result.
     */
    public final void computeDayTypes() {
        CalendarEngine calendarEngine2 = this.calendarEngine;
        if (calendarEngine2 != null) {
            AbstractDate today = calendarEngine2.today;
            this.dayTypes = new int[7];
            AbstractDate[] calendarDayArr = this.currentWeek;
            calendarDayArr.getClass();
            ColumnIndexMap buildWeekStats = buildWeekStats(1, calendarDayArr);
            AbstractDate[] calendarDayArr2 = this.shiftedWeek;
            calendarDayArr2.getClass();
            ColumnIndexMap buildWeekStats2 = buildWeekStats(2, calendarDayArr2);
            AbstractDate[] calendarDayArr3 = this.currentWeek;
            calendarDayArr3.getClass();
            int length = calendarDayArr3.length;
            for (int i = 0; i < length; i++) {
                AbstractDate[] calendarDayArr4 = this.currentWeek;
                calendarDayArr4.getClass();
                AbstractDate calendarDay = calendarDayArr4[i];
                calendarDay.getClass();
                int i2 = calendarDay.month;
                AbstractDate[] calendarDayArr5 = this.currentWeek;
                calendarDayArr5.getClass();
                AbstractDate calendarDay2 = calendarDayArr5[i];
                calendarDay2.getClass();
                int i3 = calendarDay2.day;
                int[] iArr = this.dayTypes;
                iArr.getClass();
                // Column 6 is marked before any other test runs.
                iArr[i] = i == 6 ? 1 : 0;
                AbstractDate[] calendarDayArr6 = this.currentWeek;
                calendarDayArr6.getClass();
                AbstractDate calendarDay3 = calendarDayArr6[i];
                calendarDay3.getClass();
                if (calendarDay3.day == today.day) {
                    AbstractDate[] calendarDayArr7 = this.currentWeek;
                    calendarDayArr7.getClass();
                    AbstractDate calendarDay4 = calendarDayArr7[i];
                    calendarDay4.getClass();
                    if (calendarDay4.month == today.month) {
                        AbstractDate[] calendarDayArr8 = this.currentWeek;
                        calendarDayArr8.getClass();
                        AbstractDate calendarDay5 = calendarDayArr8[i];
                        calendarDay5.getClass();
                        if (calendarDay5.year == today.year) {
                            int[] iArr2 = this.dayTypes;
                            iArr2.getClass();
                            // A column that is already marked (value 1) becomes 3 rather than 2.
                            int i4 = iArr2[i];
                            int[] iArr3 = this.dayTypes;
                            if (i4 == 0) {
                                iArr3.getClass();
                                iArr3[i] = 2;
                            } else {
                                iArr3.getClass();
                                iArr3[i] = 3;
                            }
                        }
                    }
                }
                // A month missing from the map returns null and is treated as not listed.
                List list = (List) buildWeekStats.get(i2);
                if (list != null && list.contains(Integer.valueOf(i3))) {
                    int[] iArr4 = this.dayTypes;
                    iArr4.getClass();
                    int i5 = iArr4[i];
                    int[] iArr5 = this.dayTypes;
                    if (i5 == 0) {
                        iArr5.getClass();
                        iArr5[i] = 1;
                    } else if (i5 == 2) {
                        iArr5.getClass();
                        iArr5[i] = 3;
                    }
                }
                AbstractDate[] calendarDayArr9 = this.currentWeek;
                calendarDayArr9.getClass();
                AbstractDate calendarDay6 = calendarDayArr9[i];
                AbstractDate[] calendarDayArr10 = this.shiftedWeek;
                calendarDayArr10.getClass();
                AbstractDate calendarDay7 = calendarDayArr10[i];
                calendarDay7.getClass();
                int next = i + 1;
                // For shiftedWeek, days 29 and 30 of month 2 bypass the list lookup. For the last
                // column, whose next day lies outside shiftedWeek, a 29 is checked by converting
                // the day after currentWeek[i] with convertDate(2, ...) and is marked unless that day is 30. For
                // example, shifted days 28, 29, 1 marks the 29 because the next entry is 1.
                int shiftedMonth = calendarDay7.month;
                mark:
                {
                    // in month 2 the last day of the month (the 30th, or a 29th not followed by a 30th) is marked
                    if (shiftedMonth == 2) {
                        int shiftedDay = calendarDay7.day;
                        if (shiftedDay == 29 || shiftedDay == 30) {
                            if (shiftedDay == 30) {
                                break mark;
                            }
                            AbstractDate[] calendarDayArr11 = this.shiftedWeek;
                            calendarDayArr11.getClass();
                            if (calendarDayArr11.length > next) {
                                AbstractDate[] calendarDayArr12 = this.shiftedWeek;
                                calendarDayArr12.getClass();
                                AbstractDate nextDay = calendarDayArr12[next];
                                nextDay.getClass();
                                if (nextDay.day != 30) {
                                    break mark;
                                }
                                continue;
                            }
                            if (calendarEngine2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("calendarEngineWeekly");
                                throw null;
                            }
                            if (calendarEngine2.convertDate(2, followingDay(calendarEngine2, calendarDay6)).day != 30) {
                                break mark;
                            }
                            continue;
                        }
                    }
                    // Every other shifted day is marked only if buildWeekStats2 lists it for its
                    // month. Each continue in this block skips the marking at the end and moves to
                    // the next column.
                    List list2 = (List) buildWeekStats2.get(shiftedMonth);
                    if (list2 == null || !list2.contains(Integer.valueOf(calendarDay7.day))) {
                        continue;
                    }
                }
                // Reached through break mark; applies the same raise-only rule as the currentWeek
                // list check.
                int[] iArr6 = this.dayTypes;
                iArr6.getClass();
                int i6 = iArr6[i];
                if (i6 == 0) {
                    iArr6.getClass();
                    iArr6[i] = 1;
                } else if (i6 == 2) {
                    iArr6.getClass();
                    iArr6[i] = 3;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarEngineWeekly");
        throw null;
    }

    private AbstractDate followingDay(CalendarEngine engine, AbstractDate day) {
        engine.converterHelper.setPersianDateIfNullOrJustDate(day);
        AbstractDate gregorian = engine.converterHelper.getGregorianDate();
        GregorianCalendar calendar = new GregorianCalendar(gregorian.year, gregorian.month - 1, gregorian.day);
        calendar.add(5, 1);
        engine.converterHelper.setGregorianDate(new AbstractDate.GregorianDate(calendar.get(1), calendar.get(2) + 1, calendar.get(5)));
        return engine.converterHelper.getPersianDate();
    }

    /**
     * Rebuilds shiftedWeek as seven new entries, each being convertDate(2, currentWeek[i]), so
     * currentWeek must hold at least seven days; reload calls this right after currentWeek
     * changes.
     */
    public final void computeAdjacentWeek() {
        AbstractDate[] calendarDayArr = new AbstractDate[7];
        this.shiftedWeek = calendarDayArr;
        int length = calendarDayArr.length;
        for (int i = 0; i < length; i++) {
            AbstractDate[] calendarDayArr2 = this.shiftedWeek;
            calendarDayArr2.getClass();
            CalendarEngine calendarEngine2 = this.calendarEngine;
            if (calendarEngine2 != null) {
                AbstractDate[] calendarDayArr3 = this.currentWeek;
                calendarDayArr3.getClass();
                calendarDayArr2[i] = calendarEngine2.convertDate(2, calendarDayArr3[i]);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("calendarEngineWeekly");
                throw null;
            }
        }
    }
}
