/*
 * Reads the device calendar through CalendarContract Instances for windows that start at midnight
 * in a fixed GMT+3:30 zone. It turns event times into Persian dates with CalendarConverter.
 * markBusyDays flags which days of a range hold events, and getEvents lists one day's events,
 * optionally dropping those the user declined. Both go through queryInstances, which returns null
 * without READ_CALENDAR permission. One shared instance comes from getInstance, which rebinds the
 * context on every call.
 */
package unnamed;

import app.date.TimeOfDay;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class CalendarEventHelper {

    //مشخصات رخداد ها
    public static final String[] EVENT_PROJECTION = new String[]{
            CalendarContract.Instances._ID,                           // 0
            CalendarContract.Instances.BEGIN,                         // 1
            CalendarContract.Instances.END,                           // 2
            CalendarContract.Instances.EVENT_ID,                      // 3
            CalendarContract.Instances.TITLE,                // 4
            CalendarContract.Instances.HAS_ALARM,                // 5
            CalendarContract.Instances.EVENT_TIMEZONE,                // 6
            CalendarContract.Instances.ALL_DAY,                       // 7
            CalendarContract.Instances.CALENDAR_ACCESS_LEVEL,
    };

    /**
     * queryInstances joins the two selections with AND. ALL_DAY_ARGS binds their placeholders in
     * order: DELETED = 0, then VISIBLE = 1.
     */
    private static final String ALL_DAY_SELECTION1 = "(" + CalendarContract.Events.DELETED + " = ?)";
    private static final String ALL_DAY_SELECTION2 = "(" + CalendarContract.Events.VISIBLE + " = ?) ";
    public static final String[] ALL_DAY_ARGS = new String[]{"0", "1"}; //not delete(0) and visible(1)
    /**
     * Lazily filled by the synchronized getInstance.
     */
    public static CalendarEventHelper insCalendarAlarmHelper = null;
    public Context context;

    private CalendarEventHelper(Context context) {
        this.context = context;
    }

    // millisecond to date and time
    public static DateTimeInfo toDateTimeInfo(long time) {
        DateTimeInfo dateTimeInfo = new DateTimeInfo();
        // The fixed GMT+3:30 zone makes the hour, minute and date independent of the device zone.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
        day.setTimeInMillis(time);
        AbstractDate.GregorianDate gDate = new AbstractDate.GregorianDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));

        dateTimeInfo.hour = day.get(Calendar.HOUR_OF_DAY);
        dateTimeInfo.minute = day.get(Calendar.MINUTE);
        // The shared converter holds state between setFromGregorian and toPersianDate, so the two
        // calls must stay adjacent.
        CalendarConverter.getInstance().setFromGregorian(gDate);
        AbstractDate pDate = CalendarConverter.getInstance().toPersianDate();
        dateTimeInfo.year = pDate.year;
        dateTimeInfo.month = pDate.month;
        dateTimeInfo.day = pDate.day;
        day.get(Calendar.DAY_OF_WEEK);

        return dateTimeInfo;
    }

    // get instance
    public static synchronized CalendarEventHelper getInstance(Context con) {
        if (insCalendarAlarmHelper == null)
            insCalendarAlarmHelper = new CalendarEventHelper(con);
        // The context is replaced on every call, so later queries use the most recent caller's
        // context.
        insCalendarAlarmHelper.context = con;
        return insCalendarAlarmHelper;
    }

    // date to millisecond
    public static long toMillis(AbstractDate date, TimeOfDay time) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
        // The fields go straight into a Gregorian Calendar, so the date must be in Gregorian
        // terms. The month is shifted because Calendar months are zero-based.
        c.set(date.year, date.month - 1, date.day, time.hour, time.minute, time.second);
        // Clearing milliseconds makes the same date and time always give the same millis.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Returns true when the attendee query yields null or no rows, or on the first row whose
     * status is not declined. It returns false only when every row is declined.
     */
    public final boolean hasAcceptedOrTentative(long eventId) {
        ContentResolver cr = context.getContentResolver();
        Uri attendeeUri = CalendarContract.Attendees.CONTENT_URI;
        String[] projection = new String[]{
                CalendarContract.Events.SELF_ATTENDEE_STATUS,
        };

        String selection = CalendarContract.Attendees.EVENT_ID + "=?";
        String[] selectionArgs = new String[]{String.valueOf(eventId)};

        Cursor cursor = cr.query(attendeeUri, projection, selection, selectionArgs, null);

        if (cursor != null) {
            if (cursor.getCount() == 0) {
                //if there is no attendee,is not registered event
                cursor.close();
                return true;
            }
            while (cursor.moveToNext()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Events.SELF_ATTENDEE_STATUS));
                // also there is check rejected ,if status==ATTENDEE_STATUS_DECLINED (2) return false;
                if (status != CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED) {
                    cursor.close();
                    return true;
                }
            }
            cursor.close();

            return false;
        } else {
            // return true because this is not a registered event
            return true;
        }
    }

    public final Cursor queryInstances(long begin, long end) {

        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI expects the window's begin and end as two trailing path segments, in
        // that order.
        ContentUris.appendId(builder, begin);
        ContentUris.appendId(builder, end);
        Uri instances = builder.build();

        // Without READ_CALENDAR, or if the query throws, null is returned. Callers must check for
        // null and close any cursor they get.
        if (PermissionChecker2.hasPermissions(context, new String[]{Manifest.permission.READ_CALENDAR})) {
            try {
                return context.getContentResolver().query(instances, EVENT_PROJECTION, ALL_DAY_SELECTION1 + " AND " + ALL_DAY_SELECTION2, ALL_DAY_ARGS, CalendarContract.Instances.DTSTART + " ASC");
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    // return busy days ...
    public final boolean[] markBusyDays(int len, AbstractDate day) {
        // counts[i] becomes true when something falls on day i of the window, counted from day's
        // midnight.
        boolean[] counts = new boolean[len];
        ClockConverter preClockConverter = new ClockConverter("GMT+3:30");

        TimeOfDay startTime = new TimeOfDay();
        startTime.hour = 0;
        startTime.minute = 0;
        startTime.second = 0;

        long startMillis = CalendarEventHelper.toMillis(day, startTime);
        // Ends one minute before the next midnight: for len 7 the window is 7 × 86400000 − 60000
        // ms long.
        long endMillis = startMillis + (len * 86400000L) - 60000L;

        try {
            Cursor cursor = queryInstances(startMillis, endMillis);
            if (cursor != null) {
                cursor.moveToFirst();
                long begin;
                long end;

                int count = cursor.getCount();
                for (int i = 0; i < count; i++, cursor.moveToNext()) {
                    // Columns are read by their position in EVENT_PROJECTION: 1 is BEGIN, 2 is END
                    // and 7 is ALL_DAY. Reordering the projection changes what these read.
                    boolean allDay = cursor.getInt(7) != 0;
                    begin = cursor.getLong(1);
                    end = cursor.getLong(2);
                    boolean zeroLength = begin == end;

                    // Events that started before the window but run into it are clipped to its
                    // start, so they mark day 0.
                    if (begin < startMillis && end > startMillis)
                        begin = startMillis;

                    begin = preClockConverter.convert(begin);
                    end = preClockConverter.convert(end);

                    // All-day events treat end as exclusive (begin < end). Timed and zero-length
                    // events use <=, so even an event whose begin equals its end marks its own
                    // day.
                    if (allDay && !zeroLength) {
                        for (; begin < end && begin <= endMillis; begin += 86400000L) {
                            if (((int) ((begin - startMillis) / 86400000L)) < 0 || ((int) ((begin - startMillis) / 86400000L)) > len)
                                continue;
                            // The index is whole days since startMillis: a begin 30 hours after
                            // the start gives 30 / 24 = 1, marking the second day.
                            counts[(int) ((begin - startMillis) / 86400000L)] = true;
                        }
                    } else {
                        for (; begin <= end && begin <= endMillis; begin += 86400000L) {
                            if (((int) ((begin - startMillis) / 86400000L)) < 0 || ((int) ((begin - startMillis) / 86400000L)) > len)
                                continue;
                            counts[(int) ((begin - startMillis) / 86400000L)] = true;
                        }
                    }
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return counts;
    }

    //return list of events for specifiec day
    public final ArrayList getEvents(AbstractDate day, boolean acceptedOnly) {
        ArrayList list = new ArrayList(10);

        TimeOfDay startTime = new TimeOfDay();
        startTime.hour = 0;
        startTime.minute = 0;
        startTime.second = 0;

        long startMillis = CalendarEventHelper.toMillis(day, startTime);
        // A single-day window, one minute short of the next midnight.
        long endMillis = startMillis + 86400000L - 60000L;

        try {

            Cursor cursor = queryInstances(startMillis, endMillis);
            if (cursor != null) {
                cursor.moveToFirst();
                long begin;
                long end;
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
                TimeZone tZ = calendar.getTimeZone();
                // The zone's offset, 3.5 hours or 12600000 ms, used below to compare all-day ends
                // against the window start.
                int offset = tZ.getOffset(calendar.getTimeInMillis());

                int count = cursor.getCount();
                cursor.moveToFirst();
                for (int i = 0; i < count; cursor.moveToNext(), i++) {
                    boolean allDay = cursor.getInt(7) != 0;
                    begin = cursor.getLong(1);
                    end = cursor.getLong(2);

                    // Skips all-day instances lasting at least a day whose end is no later than
                    // startMillis plus the offset, so they are not listed on this day.
                    if (allDay && (offset + startMillis) >= end && (end - begin) >= 86400000L) {
                        continue;
                    } else if (acceptedOnly && !hasAcceptedOrTentative(cursor.getLong(3))) {
                        continue;
                    } else {
                        CalendarEvent3 ev = new CalendarEvent3();
                        ev.eventId = cursor.getLong(3);
                        ev.title = cursor.getString(4);
                        // The begin time is turned into a Persian date and a GMT+3:30 hour and
                        // minute.
                        DateTimeInfo tInfo = CalendarEventHelper.toDateTimeInfo(begin);
                        ev.year = tInfo.year;
                        ev.month = tInfo.month;
                        ev.day = tInfo.day;
                        ev.hour = tInfo.hour;
                        ev.minute = tInfo.minute;
                        cursor.getInt(5);
                        cursor.getInt(8);
                        list.add(ev);
                    }
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Year, month and day are Persian; hour and minute are in GMT+3:30.
     */
    public static class DateTimeInfo {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;
    }
}
