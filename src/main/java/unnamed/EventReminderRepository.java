/*
 * Reads events, reminders and notes from local SQLite tables and turns matching events into
 * time-sorted occurrence lists for a text search, a date, a week or the current month.
 * Collaborators such as the event table and processor are created lazily, on first use. Most event
 * queries take the same path: EventTable.queryEventsInRange, then expansion into occurrences, then
 * a sort with TimeComparator(15). Date ranges use a fixed GMT+3:30 offset. It also builds the
 * bottom-sheet menu entries for a screen mode.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.database.Cursor;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;
import app.location3.AppSettings;

public final class EventReminderRepository implements EventRepository {
    public final Context context;
    public final Lazy calendarProvider$delegate;
    public final Lazy noteDao$delegate;
    public final Lazy eventDao$delegate;
    public final Lazy eventProcessor$delegate;
    public final Lazy reminderProcessor$delegate;
    public final Lazy reminderDao$delegate;

    public EventReminderRepository(Context context) {
        // Calling getClass throws NullPointerException on a null argument; the same idiom guards
        // the string and date parameters below.
        context.getClass();
        this.context = context;
        // Each lazy builds its value once, on the first getValue call, so nothing is created until
        // a getter needs it.
        this.calendarProvider$delegate = LazyFactory.createSynchronizedLazy(() -> {
            EventReminderRepository alarmSaveDataCommand2 = this;
            Context context5 = alarmSaveDataCommand2.context;
            AppSettings prefHelper3 = AppSettings.getInstance(context5);
            return prefHelper3;
        });
        this.noteDao$delegate = LazyFactory.createSynchronizedLazy(new ResultFactory(28));
        this.eventDao$delegate = LazyFactory.createSynchronizedLazy(new ResultFactory(29));
        this.eventProcessor$delegate = LazyFactory.createSynchronizedLazy(new ComponentProvider(0));
        this.reminderProcessor$delegate = LazyFactory.createSynchronizedLazy(new ComponentProvider(1));
        this.reminderDao$delegate = LazyFactory.createSynchronizedLazy(new ComponentProvider(2));
    }

    /**
     * Returns every reminder row whose event_id equals j, mapped through cursorToReminder, or an
     * empty list when none match; the long id is concatenated straight into the SQL text.
     */
    public static ArrayList getRemindersForEvent(long j) {
        new ReminderDatabase();
        Cursor compatCursor = ReminderDatabase.getDatabase().rawQuery("Select * from " + "remind_table" + " where " + "event_id" + " = " + j, null);
        compatCursor.moveToFirst();
        ArrayList arrayList = new ArrayList();
        if (compatCursor.getCount() > 0) {
            for (int i = 0; i < compatCursor.getCount(); i++) {
                arrayList.add(ReminderDatabase.cursorToReminder(compatCursor));
                compatCursor.moveToNext();
            }
        }
        compatCursor.close();
        return arrayList;
    }

    /**
     * Returns a map with two lists. FUTURE holds occurrences of events matching str from now
     * through 3153600000000 ms ahead (36,500 days, or 100 years of 365 days), sorted by time. PAST
     * holds each search match whose id has no occurrence in FUTURE, placed at its own start time.
     */
    public final HashMap searchEvents(String str) {
        str.getClass();
        getEventProcessor().getClass();
        Epoch.Companion.getClass();
        Epoch nowInTehran = Epoch.clock.nowInTehran();
        long j = nowInTehran.millis;
        RecurrenceExpander recurrenceExpander = new RecurrenceExpander();
        new EventTable();
        ArrayList expandRecurrences = recurrenceExpander.expandRecurrences(EventTable.queryEventsInRange(j, j + 3153600000000L, str), j);
        new EventProcessor();
        Collections.sort(expandRecurrences, new TimeComparator(15));
        HashMap additionalParam = new HashMap();
        additionalParam.put("FUTURE", expandRecurrences);
        new EventTable();
        ArrayList searchEvents = EventTable.searchEvents(str);
        ArrayList arrayList = new ArrayList();
        Iterator it = searchEvents.iterator();
        // Past events are the matches that have no upcoming occurrence
        outer:
        while (it.hasNext()) {
            ReminderRecord record = (ReminderRecord) it.next();
            Iterator it2 = expandRecurrences.iterator();
            while (it2.hasNext()) {
                // Matching is by id only, and one hit skips the record; the scan costs matches
                // times upcoming occurrences.
                if (record.id == ((EventOccurrence) it2.next()).id) {
                    continue outer;
                }
            }
            arrayList.add(EventProcessor.toOccurrence(record, record.startTime));
        }
        additionalParam.put("PAST", arrayList);
        return additionalParam;
    }

    /**
     * Covers the whole current solar month in GMT+3:30, not a single day. It queries from the
     * month's first millisecond to one minute before the next month, and expands occurrences
     * across daysInMonth days.
     */
    public final ArrayList getDayEvents(String str) {
        str.getClass();
        ClockConverter clockConverter = new ClockConverter("GMT+3:30");
        Epoch.Companion.getClass();
        AbstractDate fromMillis = clockConverter.fromMillis(Epoch.clock.now().millis);
        AbstractDate.SolarDate solarDate = new AbstractDate.SolarDate(fromMillis.year, fromMillis.month, 1, null, null, 24, null);
        int i = fromMillis.year;
        int i2 = fromMillis.month;
        int daysInMonth = AbstractDate.SolarDate.SolarFactory.daysInMonth(i, i2);
        long millis = clockConverter.toMillis(solarDate.toGregorian());
        // The month ends daysInMonth whole days after its start; for example, 31 days add
        // 2,678,400,000 ms.
        long j = (86400000L * daysInMonth) + millis;
        getEventDao().getClass();
        ArrayList queryEventsInRange = EventTable.queryEventsInRange(millis, j - 60000L, str);
        EventProcessor eventProcessor = getEventProcessor();
        ArrayList expandOccurrences = getEventProcessor().expandOccurrences(queryEventsInRange, millis, daysInMonth);
        eventProcessor.getClass();
        Collections.sort(expandOccurrences, new TimeComparator(15));
        return expandOccurrences;
    }

    /**
     * Covers the current week in GMT+3:30, expanded over seven days from the week's first day.
     */
    public final ArrayList getWeekEvents(String str) {
        str.getClass();
        ClockConverter clockConverter = new ClockConverter("GMT+3:30");
        Epoch.Companion.getClass();
        long j = Epoch.clock.now().millis;
        Epoch epoch = new Epoch(j);
        TimeZone timeZone = clockConverter.timeZone;
        timeZone.getClass();
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.getClass();
        calendar.setTimeInMillis(epoch.millis);
        AbstractDate fromMillis = AbstractDate.GregorianDate.factory.fromMillis(epoch.millis, timeZone);
        // Calendar field 5 is DAY_OF_MONTH, so this steps back by the day-of-week index to the
        // week's first day; for example, an index of 3 moves back three days.
        calendar.add(5, -fromMillis.getDayOfWeek());
        Epoch epoch2 = new Epoch(calendar.getTimeInMillis());
        long millis = clockConverter.startOfDay(epoch2.millis);
        // 604740000 ms is seven days minus one minute, so the range ends at 23:59 on the seventh
        // day.
        long millis2 = millis + 604740000L;
        getEventDao().getClass();
        ArrayList queryEventsInRange = EventTable.queryEventsInRange(millis, millis2, str);
        EventProcessor eventProcessor = getEventProcessor();
        ArrayList expandOccurrences = getEventProcessor().expandOccurrences(queryEventsInRange, millis, 7);
        eventProcessor.getClass();
        Collections.sort(expandOccurrences, new TimeComparator(15));
        return expandOccurrences;
    }

    /**
     * Loads one event row by id and passes it through process. It then sets modifiedAt to the
     * first occurrence RecurrenceExpander yields from now, or to the start time when the expansion
     * is empty.
     */
    public final ReminderRecord getEventById(long j) {
        getEventDao().getClass();
        Cursor compatCursor = EventTable.getDatabase().rawQuery("Select * from " + "event_table" + " where " + "id" + " = " + j, null);
        compatCursor.moveToFirst();
        ReminderRecord cursorToEvent = EventTable.cursorToEvent(compatCursor);
        compatCursor.close();
        EventProcessor eventProcessor = getEventProcessor();
        eventProcessor.getClass();
        ArrayList arrayList = new ArrayList();
        arrayList.add(cursorToEvent);
        eventProcessor.process(arrayList);
        Epoch.Companion.getClass();
        long j2 = Epoch.clock.nowInTehran().millis;
        ArrayList expandRecurrences = new RecurrenceExpander().expandRecurrences(arrayList, j2);
        if (expandRecurrences.size() > 0) {
            cursorToEvent.modifiedAt = ((EventOccurrence) expandRecurrences.get(0)).time;
        } else {
            cursorToEvent.modifiedAt = cursorToEvent.startTime;
        }
        cursorToEvent.getClass();
        return cursorToEvent;
    }

    public final NoteDao getNoteDao() {
        return (NoteDao) this.noteDao$delegate.getValue();
    }

    /**
     * Returns notes whose remind_time is non-zero and lies between j and j2 inclusive. j2 goes
     * with the <= clause and j is appended after the >= clause, so j is the lower bound.
     */
    public final ArrayList getNotesInRange(long j, long j2) {
        getNoteDao().getClass();
        ArrayList arrayList = new ArrayList();
        Cursor compatCursor = NoteDao.getDatabase().rawQuery(HorizontalFlow2.buildWithLong("Select * from " + "note_table" + " where " + "remind_time" + " <> 0 and " + "remind_time" + " <= ", " and " + "remind_time" + " >=", j2).append(j).toString(), null);
        compatCursor.moveToFirst();
        for (int i = 0; i < compatCursor.getCount(); i++) {
            arrayList.add(NoteDao.cursorToNote(compatCursor));
            compatCursor.moveToNext();
        }
        compatCursor.close();
        return arrayList;
    }

    public final EventTable getEventDao() {
        return (EventTable) this.eventDao$delegate.getValue();
    }

    public final EventProcessor getEventProcessor() {
        return (EventProcessor) this.eventProcessor$delegate.getValue();
    }

    public final ArrayList getEventsOnDate(AbstractDate abstractDate, String str) {
        str.getClass();
        abstractDate.getClass();
        long millis = new ClockConverter("GMT+3:30").toMillis(abstractDate);
        // 86340000 ms is one day minus one minute, so the range runs from 00:00 to 23:59 of that
        // date.
        return getEventsBetween(millis, millis + 86340000L, str);
    }

    /**
     * Occurrences are expanded for one day counted from j, then sorted by time.
     */
    public final ArrayList getEventsBetween(long j, long j2, String str) {
        str.getClass();
        getEventDao().getClass();
        ArrayList queryEventsInRange = EventTable.queryEventsInRange(j, j2, str);
        EventProcessor eventProcessor = getEventProcessor();
        ArrayList expandOccurrences = getEventProcessor().expandOccurrences(queryEventsInRange, j, 1);
        eventProcessor.getClass();
        Collections.sort(expandOccurrences, new TimeComparator(15));
        return expandOccurrences;
    }

    /**
     * Value 3 drops search, 1 drops settings, and 2 and 3 drop backup. So 3 yields only settings,
     * 1 yields search and backup, 2 yields search and settings, and any other value yields all
     * three.
     */
    public final ArrayList getBottomSheetItems(int i) {
        StringResolver2 stringResolver2 = new StringResolver2();
        Context context = this.context;
        stringResolver2.context = context;
        ArrayList arrayList = new ArrayList();
        if (i != 3) {
            arrayList.add(new MenuItem2(context.getString(R.string.search_txt), stringResolver2.resolve(R.string.bs_search)));
        }
        if (i != 1) {
            arrayList.add(new MenuItem2(context.getString(R.string.settings), stringResolver2.resolve(R.string.bs_setting)));
        }
        if (i != 2 && i != 3) {
            arrayList.add(new MenuItem2(context.getString(R.string.get_backup), stringResolver2.resolve(R.string.bs_backup)));
        }
        return arrayList;
    }
}
