/*
 * Runs one of three fixed SQL statements on the given connection, chosen by queryType. The four
 * int fields are bound as parameters whose meaning depends on the type. Type 0 returns the sorted
 * holiday days for a calendar type and month. Type 1 returns full OccasionRow rows for one day.
 * Any other type runs an update on the sub-task table and returns null. Each statement is
 * compiled, bound, stepped and closed within one call.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.CursorUtil;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class CalendarDbQuery implements Function1<Object, Object> {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    /**
     * The values 0 and 1 pick the two queries; every other value, including negatives, falls
     * through to the update.
     */
    public final int queryType;

    public CalendarDbQuery(int first, int second, int third, int fourth, int queryType) {
        this.queryType = queryType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (queryType) {
            case 0:
                // The (?=0 OR foreignIpStatus=1) term lets third switch the filter: 0 keeps all
                // rows, and any other value keeps only rows with foreignIpStatus 1. Rows without
                // start_year always pass; otherwise start_year must be at most fourth. For
                // example, fourth = 10 keeps start_year 8 and drops 12.
                SQLiteStatement daysStatement = ((SQLiteConnection) connection).prepare(
                        "SELECT day FROM calEventTBL WHERE calendarType=? AND month=? AND holiday=? AND (?=0 OR foreignIpStatus=1) AND (start_year IS NULL OR start_year<=?) ORDER BY day ASC");
                List days;
                try {
                    daysStatement.bindLong(1, (long) first);
                    daysStatement.bindLong(2, (long) second);
                    // holiday is bound to the constant 1, so only holiday days are listed, in
                    // ascending order.
                    daysStatement.bindLong(3, 1L);
                    daysStatement.bindLong(4, (long) third);
                    daysStatement.bindLong(5, (long) fourth);
                    days = new ArrayList();

                    // A NULL day is added as a null entry rather than skipped, so the list can
                    // hold nulls; no matching rows gives an empty list.
                    while (daysStatement.step()) {
                        Integer day;
                        if (daysStatement.isNull(0)) {
                            day = null;
                        } else {
                            day = (int) daysStatement.getLong(0);
                        }

                        days.add(day);
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or reading
                    // throws, in which case no list is returned.
                    daysStatement.close();
                }

                return days;
            case 1:
                SQLiteStatement eventsStatement = ((SQLiteConnection) connection).prepare(
                        "SELECT * FROM calEventTBL WHERE calendarType=? AND month=? AND day=? AND weekIndex<>? AND (?=0 OR foreignIpStatus=1) AND (start_year IS NULL OR start_year<=?)");
                List events;
                try {
                    // The calendar type is fixed to 2 here, so first and second are the month and
                    // the day. The weekIndex<>-1 term leaves out rows whose weekIndex is -1.
                    eventsStatement.bindLong(1, 2L);
                    eventsStatement.bindLong(2, (long) first);
                    eventsStatement.bindLong(3, (long) second);
                    eventsStatement.bindLong(4, -1L);
                    eventsStatement.bindLong(5, (long) third);
                    eventsStatement.bindLong(6, (long) fourth);
                    // Column indexes are looked up by name once, before the row loop, so the
                    // column order of SELECT * does not matter.
                    int idIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "id");
                    int calendarTypeIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "calendarType");
                    int monthIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "month");
                    int dayIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "day");
                    int eventIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "event");
                    int weekIndexIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "weekIndex");
                    int holidayIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "holiday");
                    int foreignIpStatusIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "foreignIpStatus");
                    int eventIconIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "eventIcon");
                    int startYearIndex = SQLiteStatementUtil.getColumnIndex(eventsStatement, "start_year");
                    events = new ArrayList();

                    while (eventsStatement.step()) {
                        // id, weekIndex, holiday and foreignIpStatus are read directly, while the
                        // other columns map SQL NULL to a Java null.
                        int id = (int) eventsStatement.getLong(idIndex);
                        Integer calendarType;
                        if (eventsStatement.isNull(calendarTypeIndex)) {
                            calendarType = null;
                        } else {
                            calendarType = (int) eventsStatement.getLong(calendarTypeIndex);
                        }

                        Integer month;
                        if (eventsStatement.isNull(monthIndex)) {
                            month = null;
                        } else {
                            month = (int) eventsStatement.getLong(monthIndex);
                        }

                        Integer day;
                        if (eventsStatement.isNull(dayIndex)) {
                            day = null;
                        } else {
                            day = (int) eventsStatement.getLong(dayIndex);
                        }

                        byte[] event;
                        if (eventsStatement.isNull(eventIndex)) {
                            event = null;
                        } else {
                            // The event column is read as raw bytes and passed to OccasionRow
                            // unchanged.
                            event = eventsStatement.getBlob(eventIndex);
                        }

                        int weekIndex = (int) eventsStatement.getLong(weekIndexIndex);
                        int holiday = (int) eventsStatement.getLong(holidayIndex);
                        int foreignIpStatus = (int) eventsStatement.getLong(foreignIpStatusIndex);
                        String eventIcon;
                        if (eventsStatement.isNull(eventIconIndex)) {
                            eventIcon = null;
                        } else {
                            eventIcon = eventsStatement.getText(eventIconIndex);
                        }

                        Integer startYear;
                        if (eventsStatement.isNull(startYearIndex)) {
                            startYear = null;
                        } else {
                            startYear = (int) eventsStatement.getLong(startYearIndex);
                        }

                        OccasionRow calendarEvent = new OccasionRow(id, calendarType, month, day, event, weekIndex, holiday, foreignIpStatus, eventIcon, startYear);
                        events.add(calendarEvent);
                    }
                } finally {
                    eventsStatement.close();
                }

                return events;
            default:
                SQLiteStatement updateStatement = ((SQLiteConnection) connection).prepare(
                        "UPDATE SubTaskTbl SET isdone = ? WHERE type = ? AND idsub = ? AND sid = ?");
                // In the update, first is the new isdone value, and second, third and fourth match
                // type, idsub and sid.
                long isDone = (long) first;
                try {
                    updateStatement.bindLong(1, isDone);
                    updateStatement.bindLong(2, (long) second);
                    updateStatement.bindLong(3, (long) third);
                    updateStatement.bindLong(4, (long) fourth);
                    // A single step executes the UPDATE; there are no rows to read, so the method
                    // returns null.
                    updateStatement.step();
                    return null;
                } finally {
                    updateStatement.close();
                }
        }
    }
}
