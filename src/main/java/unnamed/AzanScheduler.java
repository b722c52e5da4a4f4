/*
 * Builds a day-by-day report of azan alarms over a given number of days. startLoading sets the
 * offset and day count, then runs LoadTask in the background. LoadTask reads per-date sums of
 * delays and due dates from SelviMex, then walks the days. For each day it adds a date notice to
 * results, and addDayResult with tryAddAzanEvent adds one notice per prayer while updating the
 * counters. A prayer with no log falls back to the last AdhanSettingLog state before its computed
 * due time. settings, dbHelper and settingLogStore must be set before startLoading.
 */
package unnamed;

import app.sound2.PrayerUtil;
import app.location3.AppSettings;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.Callable;

public class AzanScheduler {
    public SelviMexDao dbHelper;
    public SelviMexDatabase settingLogStore;
    /**
     * Notices in display order: for each day, a date notice followed either by its prayer notices
     * or by one NO_ACTIVE_AZAN notice.
     */
    public final ArrayList results = new ArrayList();
    /**
     * Due time per event id for the day being processed; it is replaced on each iteration.
     */
    public HashMap dueDateByEvent;
    /**
     * Per-date sums read from SelviMex, newest date first.
     */
    public ArrayList logRows;
    public ClockConverter timeCalculator;
    public AbstractDate.GregorianDate today;
    /**
     * Copied from the alarm report offset in startLoading and passed into every AzanScheduleKey
     * built during the load.
     */
    public int timezoneOffset;
    public int daysToLoad = 0;
    /**
     * Index of the next log row to match against the current day. It only moves forward and stops
     * at the last row.
     */
    public int currentIndex = 0;
    /**
     * Millisecond start of the day being built; today holds its calendar date.
     */
    public long dayStart;
    public EventRecord pendingResult;
    public AppSettings settings;
    public final Context context;
    /**
     * Counts of unresolved, delayed, onTime and restored azans across all loaded days.
     */
    public final AzanReport counters;

    public class LoadTask implements Callable {
        public LoadTask() {
        }

        @Override
        public final Object call() {
            AzanScheduler azanScheduler = AzanScheduler.this;
            Epoch.Companion companion = Epoch.INSTANCE;
            companion.getClass();
            long j = Epoch.Companion.now().millis;
            long startOfDay = azanScheduler.timeCalculator.startOfDay(j);
            ClockConverter clockConverter = azanScheduler.timeCalculator;
            int i = azanScheduler.daysToLoad;
            clockConverter.getClass();
            long addDays = ClockConverter.addDays(i, startOfDay);
            // This only checks that dbHelper is set; the query itself runs through the static
            // SelviMexDao.getDatabase().
            azanScheduler.dbHelper.getClass();
            // Groups logs by local calendar date (due_date is in milliseconds, hence /1000) and
            // uses CASE sums to turn each day's rows into one row holding the delay sum and
            // due-date sum for each prayer. With one log per prayer per day, each sum is that
            // log's value, and a due-date sum of 0 means the prayer has no log, which
            // tryAddAzanEvent relies on. Only logs due before the current day starts and after
            // addDays(daysToLoad, startOfDay) are included.
            String str = "select strftime('%Y-%m-%d', datetime(due_date/1000, 'unixepoch','localtime'))  as date, sum ( case when event_id = " + AlarmEvent.AZAN_SOBH_ID.eventId + " then delay else  0 end) as sobhDelay, sum ( case when event_id = " + AlarmEvent.AZAN_ZOHR_ID.eventId + " then delay else 0 end) as zohrDelay, sum ( case when event_id = " + AlarmEvent.AZAN_ASR_ID.eventId + " then delay else 0 end) as asrDelay, sum ( case when event_id = " + AlarmEvent.AZAN_MAGHREB_ID.eventId + " then delay else 0 end) as maghribDelay, sum ( case when event_id = " + AlarmEvent.AZAN_ESHA_ID.eventId + " then delay else  0 end )as eshaDelay,  sum ( case when event_id = " + AlarmEvent.AZAN_SOBH_ID.eventId + " then due_date else  0 end) as sobhDueDate, sum ( case when event_id = " + AlarmEvent.AZAN_ZOHR_ID.eventId + " then due_date else 0 end) as zohrDueDate,  sum ( case when event_id = " + AlarmEvent.AZAN_ASR_ID.eventId + " then due_date else 0 end) as asrDueDate,  sum ( case when event_id = " + AlarmEvent.AZAN_MAGHREB_ID.eventId + " then due_date else 0 end) as maghribDueDate, sum ( case when event_id = " + AlarmEvent.AZAN_ESHA_ID.eventId + " then due_date else  0 end )as eshaDueDate  from SelviMex where due_date <" + startOfDay + " and due_date > " + addDays + " group by date order by date DESC  ";
            ArrayList arrayList = new ArrayList();
            Cursor rawQuery = SelviMexDao.getDatabase().rawQuery(str, null);
            rawQuery.moveToFirst();
            // Each grouped row becomes a DayLogRow holding the five due-date sums and the five
            // delay sums.
            for (int i2 = 0; i2 < rawQuery.getCount(); i2++) {
                if (rawQuery.getString(rawQuery.getColumnIndexOrThrow("date")) != null) {
                    arrayList.add(new DayLogRow(rawQuery.getString(rawQuery.getColumnIndexOrThrow("date")), rawQuery.getLong(rawQuery.getColumnIndexOrThrow("sobhDueDate")), rawQuery.getLong(rawQuery.getColumnIndexOrThrow("zohrDueDate")), rawQuery.getLong(rawQuery.getColumnIndexOrThrow("asrDueDate")), rawQuery.getLong(rawQuery.getColumnIndexOrThrow("maghribDueDate")), rawQuery.getLong(rawQuery.getColumnIndexOrThrow("eshaDueDate")), rawQuery.getInt(rawQuery.getColumnIndexOrThrow("sobhDelay")), rawQuery.getInt(rawQuery.getColumnIndexOrThrow("zohrDelay")), rawQuery.getInt(rawQuery.getColumnIndexOrThrow("asrDelay")), rawQuery.getInt(rawQuery.getColumnIndexOrThrow("maghribDelay")), rawQuery.getInt(rawQuery.getColumnIndexOrThrow("eshaDelay"))));
                    rawQuery.moveToNext();
                }
            }
            rawQuery.close();
            azanScheduler.logRows = arrayList;
            long startOfDay2 = azanScheduler.timeCalculator.startOfDay(startOfDay);
            ClockConverter clockConverter2 = azanScheduler.timeCalculator;
            clockConverter2.getClass();
            // The day walk starts at addDays(1, ...) from the current day's start; today is the
            // Gregorian date of that instant in the default time zone.
            azanScheduler.dayStart = ClockConverter.addDays(1, startOfDay2);
            AbstractDate.GregorianDate.GregorianFactory gregorianFactory = AbstractDate.GregorianDate.factory;
            TimeZone timeZone = TimeZone.getDefault();
            gregorianFactory.getClass();
            azanScheduler.today = AbstractDate.GregorianDate.GregorianFactory.fromMillis(azanScheduler.dayStart, timeZone);
            for (int i3 = 0; i3 < azanScheduler.daysToLoad; i3++) {
                AzanNotice azanNotice = new AzanNotice(azanScheduler.today);
                azanScheduler.results.add(azanNotice);
                new PrayerUtil();
                Context context = azanScheduler.context;
                AbstractDate.GregorianDate gregorianDate = azanScheduler.today;
                gregorianDate.getClass();
                // Computes each azan's due time for this day at the configured longitude and
                // latitude, keyed by event id. tryAddAzanEvent uses it when a prayer has no log.
                azanScheduler.dueDateByEvent = PrayerUtil.calculate(context, AbstractDate.copy(gregorianDate, 0, 0, 0, null, null, 31), azanScheduler.settings.getLongitude(), azanScheduler.settings.getLatitude());
                if (azanScheduler.logRows.isEmpty()) {
                    azanScheduler.addDayResult(new DayLogRow());
                } else {
                    // Rows are matched in query order through the one shared currentIndex. A day
                    // whose date differs from the row at that index gets an empty DayLogRow
                    // instead.
                    String[] split = ((DayLogRow) azanScheduler.logRows.get(azanScheduler.currentIndex)).date.split("-");
                    // The date string comes from the query's '%Y-%m-%d', so the split parts are
                    // year, month and day.
                    AbstractDate.GregorianDate gregorianDate2 = new AbstractDate.GregorianDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    AbstractDate.GregorianDate gregorianDate3 = azanScheduler.today;
                    if (gregorianDate3.year == gregorianDate2.year && gregorianDate3.month == gregorianDate2.month && gregorianDate3.day == gregorianDate2.day) {
                        azanScheduler.addDayResult((DayLogRow) azanScheduler.logRows.get(azanScheduler.currentIndex));
                        // At the last row the index stays put instead of running past the end of
                        // the list.
                        if (azanScheduler.currentIndex != azanScheduler.logRows.size() - 1) {
                            azanScheduler.currentIndex++;
                        }
                    } else {
                        azanScheduler.addDayResult(new DayLogRow());
                    }
                }
                long startOfDay3 = azanScheduler.timeCalculator.startOfDay(azanScheduler.dayStart);
                ClockConverter clockConverter3 = azanScheduler.timeCalculator;
                clockConverter3.getClass();
                // Moves dayStart on with addDays(1, ...) and refreshes today, so each iteration
                // handles one calendar date.
                azanScheduler.dayStart = ClockConverter.addDays(1, startOfDay3);
                AbstractDate.GregorianDate.GregorianFactory gregorianFactory2 = AbstractDate.GregorianDate.factory;
                TimeZone timeZone2 = TimeZone.getDefault();
                gregorianFactory2.getClass();
                azanScheduler.today = AbstractDate.GregorianDate.GregorianFactory.fromMillis(azanScheduler.dayStart, timeZone2);
            }
            return Boolean.TRUE;
        }
    }

    public AzanScheduler(Context context) {
        this.context = context;
        this.counters = new AzanReport();
    }

    /**
     * All five prayers are tried in a fixed order, and each call is stored in a local first so
     * that short-circuit evaluation cannot skip any of them. Only when none adds a notice does the
     * day get a single NO_ACTIVE_AZAN notice.
     */
    public final void addDayResult(DayLogRow log) {
        boolean tryAddAzanEvent = tryAddAzanEvent(log.sobhDueDate, log.sobhDelay, AlarmEvent.AZAN_SOBH_ID);
        boolean tryAddAzanEvent2 = tryAddAzanEvent(log.zohrDueDate, log.zohrDelay, AlarmEvent.AZAN_ZOHR_ID);
        boolean tryAddAzanEvent3 = tryAddAzanEvent(log.asrDueDate, log.asrDelay, AlarmEvent.AZAN_ASR_ID);
        boolean tryAddAzanEvent4 = tryAddAzanEvent(log.maghribDueDate, log.maghribDelay, AlarmEvent.AZAN_MAGHREB_ID);
        boolean tryAddAzanEvent5 = tryAddAzanEvent(log.eshaDueDate, log.eshaDelay, AlarmEvent.AZAN_ESHA_ID);
        if (tryAddAzanEvent || tryAddAzanEvent2 || tryAddAzanEvent3 || tryAddAzanEvent4 || tryAddAzanEvent5) {
            return;
        }
        AzanNotice azanNotice = new AzanNotice(AzanNotice.NoticeType.NO_ACTIVE_AZAN, this.today);
        this.results.add(azanNotice);
    }

    /**
     * Adds one notice for a prayer and returns true, or returns false when nothing is added. A
     * nonzero dueDate means the prayer was logged. In that case a delay of -1 increments
     * unresolved, a delay not above the alarm report offset increments delayed, and any larger
     * delay increments onTime.
     */
    public final boolean tryAddAzanEvent(long dueDate, int delay, AlarmEvent eventBase) {
        if (dueDate != 0) {
            ArrayList arrayList2 = this.results;
            int type = eventBase.type;
            int eventId = eventBase.eventId;
            int offset = this.timezoneOffset;
            AzanScheduleKey azanScheduleKey = new AzanScheduleKey(type, eventId, delay, dueDate, offset);
            AbstractDate.GregorianDate gregorianDate = this.today;
            AzanNotice azanNotice = new AzanNotice(azanScheduleKey, gregorianDate);
            arrayList2.add(azanNotice);
            // The -1 test has to come first, because -1 would otherwise land in the
            // not-above-offset branch whenever the offset is zero or more.
            if (delay == -1) {
                this.counters.unresolved++;
                return true;
            } else if (delay <= this.settings.getAlarmReportConfig().getOffset()) {
                this.counters.delayed++;
                return true;
            } else {
                this.counters.onTime++;
                return true;
            }
        }
        // No log entry for this azan: fall back to the last stored setting state for its due date.
        HashMap hashMap = this.dueDateByEvent;
        int eventId2 = eventBase.eventId;
        Long l = (Long) hashMap.get(eventId2);
        SelviMexDatabase selviMexDatabase = this.settingLogStore;
        // An event missing from the map is looked up with date 0.
        if (l == null) {
            l = 0L;
        }
        long longValue = l.longValue();
        selviMexDatabase.getClass();
        // Selects this event's setting changes at or before the due time, ordered by date, so
        // moveToLast finds the latest one still in effect.
        StringBuilder query = new StringBuilder("SELECT  * FROM AdhanSettingLog WHERE event_id = ").append(eventId2).append(" AND date <= ");
        query.append(longValue);
        query.append(" order by date");
        Cursor rawQuery = SelviMexDatabase.getDatabase().rawQuery(query.toString(), null);
        rawQuery.moveToLast();
        // With no matching rows, the state defaults to 0.
        int i = rawQuery.getCount() > 0 ? rawQuery.getInt(rawQuery.getColumnIndexOrThrow("state")) : 0;
        rawQuery.close();
        // If the alarm was switched on at the due time, the azan was expected but never logged. A
        // notice with delay -1 is added and counted as both unresolved and restored.
        if (i == SwitchState.STATE_ON.value) {
            ArrayList arrayList3 = this.results;
            Long l2 = (Long) this.dueDateByEvent.get(eventId2);
            long longValue2 = l2 != null ? l2.longValue() : 0L;
            int type2 = eventBase.type;
            int eventId3 = eventBase.eventId;
            int offset2 = this.timezoneOffset;
            AzanScheduleKey azanScheduleKey2 = new AzanScheduleKey(type2, eventId3, -1, longValue2, offset2);
            AbstractDate.GregorianDate gregorianDate2 = this.today;
            AzanNotice azanNotice2 = new AzanNotice(azanScheduleKey2, gregorianDate2);
            arrayList3.add(azanNotice2);
            this.counters.unresolved++;
            this.counters.restored++;
            return true;
        }
        return false;
    }

    public final void startLoading(int days) {
        // The report offset is cached in timezoneOffset here. results, counters and currentIndex
        // are not reset, so a second load adds to what the first produced. LoadTask runs off the
        // calling thread, and its outcome goes to pendingResult.
        this.timezoneOffset = this.settings.getAlarmReportConfig().getOffset();
        this.daysToLoad = days;
        new BackgroundRunner().runAsync(new LoadTask(), value -> {
            // The scheduler's results and counters go to its pending listener only when one is set.
            // The Boolean payload plays no part in this.
            EventRecord pendingResult = this.pendingResult;
            if (pendingResult != null) {
                pendingResult.reportAzanStats(this.results, this.counters);
            }
        });
    }
}
