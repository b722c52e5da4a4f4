/*
 * Describes the Index_EVENT table of calendar events and converts between its rows and EventItem
 * objects. createTable builds the CREATE statement from getColumnDefinitions, and queryEvents
 * reads every row back through the KEY_ column-name constants, so a new column means changing the
 * constants, the definition list and the EventItem constructor call together. Weekly repeat days
 * are stored as colon-separated text, written by formatWeeklyDays and read by parseWeeklyDays.
 * addDaysLocal shifts a solar date by whole days through Gregorian milliseconds. All methods are
 * static; the singleton holds no state.
 */
package unnamed;

import app.database2.MthDatabase;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.TimeZone;

public class EventStore {

    //database key kolid
    private static final String KEY_ID = "id";
    /**
     * Each KEY_ constant is both a column name in createTable and the name queryEvents looks up
     * with getColumnIndexOrThrow, so renaming one changes the schema and the reader together.
     */
    private static final String KEY_CAL_ID = "cal_id";
    private static final String KEY_SUBJECT_ID = "subject";
    private static final String KEY_COMMENT_ID = "comment";
    private static final String KEY_PLACE_ID = "place";
    private static final String KEY_YEAR_START_ID = "year_s";
    private static final String KEY_MONTH_START_ID = "month_s";
    private static final String KEY_DAY_START_ID = "day_s";

    private static final String KEY_DOW_START_ID = "dayofweek";
    private static final String KEY_ISDONE_ID = "isdone";
    private static final String KEY_ISREMIND_ID = "isremind";
    private static final String KEY_HOUR_REMIND_ID = "hour_r";
    private static final String KEY_MIN_REMIND_ID = "min_r";
    private static final String KEY_ISREPEAT_ID = "isrepeat";
    private static final String KEY_PERIOD_REPEAT_ID = "periodofrepeat";
    private static final String KEY_KIND_REPEAT_ID = "kindofrepeat";
    private static final String KEY_COLOR_ID = "color";
    private static final String KEY_YEAR_END_ID = "year_e";
    private static final String KEY_MONTH_END_ID = "month_e";
    private static final String KEY_DAY_END_ID = "day_e";
    private static final String KEY_ITEM_TYPE_ID = "item_type";
    /**
     * Holds the text form produced by formatWeeklyDays, for example "1:0:0:1:0:0:0".
     */
    private static final String KEY_WEEKLY_DAYS_R = "weekly_days_r";
    private static final String KEY_UPDATE_VERSION_ID = "update_Ver";


    public static EventStore instance = null;

    /**
     * get instance of eventStore
     * @return class
     */
    public static synchronized EventStore getInstance() {
        if (instance == null) {
            instance = new EventStore();
        }

        return instance;
    }

    /**
     * get databased
     * @return database
     */
    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    /**
     * create table
     */
    public static boolean createTable(SQLiteDatabase db) {
        // Returns false instead of throwing when execSQL fails; the exception is only printed.
        // Because of "if not exists", a repeat call on an existing table does nothing and still
        // returns true.
        boolean result = true;

        String[] columns = getColumnDefinitions();
        StringBuilder builder = new StringBuilder();
        // Joins every definition except the last with ", " and appends the last one alone, so
        // there is no trailing comma; the 22 definitions get 21 separators. The array must not be
        // empty, or columns.length - 1 would be -1.
        for (int i = 0; i < columns.length - 1; i++) {
            builder.append(columns[i]).append(", ");
        }

        builder.append(columns[columns.length - 1]);

        // The id column is declared here and not in getColumnDefinitions, so the definition list
        // covers only the 22 non-key columns.
        String query = "create table if not exists Index_EVENT (" + KEY_ID + "  integer PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + builder + ");";

        try {
            db.execSQL(query);
        } catch (Exception ex) {
            result = false;
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * The order here sets column order in the table, but queryEvents reads by name, so reordering
     * does not change reading. Flag columns such as isdone are integers that are read back as true
     * only when they equal 1.
     */
    public static String[] getColumnDefinitions() {
        return new String[] {
                KEY_CAL_ID + "  long ",
                KEY_SUBJECT_ID + "  text ",
                KEY_COMMENT_ID + "  text ",
                KEY_PLACE_ID + "  text ",
                KEY_YEAR_START_ID + "  integer ",
                KEY_MONTH_START_ID + "  integer ",
                KEY_DAY_START_ID + "  integer ",
                KEY_DOW_START_ID + "  integer ",
                KEY_ISDONE_ID + "  integer ",
                KEY_ISREMIND_ID + "  integer ",
                KEY_HOUR_REMIND_ID + "  integer ",
                KEY_MIN_REMIND_ID + "  integer ",
                KEY_ISREPEAT_ID + "  integer ",
                KEY_PERIOD_REPEAT_ID + "  integer ",
                KEY_KIND_REPEAT_ID + "  integer ",
                KEY_COLOR_ID + "  integer ",
                KEY_YEAR_END_ID + "  integer ",
                KEY_MONTH_END_ID + "  integer ",
                KEY_DAY_END_ID + "  integer ",
                KEY_ITEM_TYPE_ID + " integer ",
                KEY_WEEKLY_DAYS_R + "  text ",
                KEY_UPDATE_VERSION_ID + " integer "
        };
    }

    /**
     * Converts a copy of the solar date to Gregorian, then to milliseconds with ClockConverter,
     * subtracts one hour, adds daysToAdd 24-hour days and converts back in the default time zone;
     * baseDate itself is never passed to the converter.
     */
    public static AbstractDate.SolarDate addDaysLocal(AbstractDate.SolarDate baseDate, int daysToAdd) {
        CalendarConverter converter = CalendarConverter.getInstance();
        AbstractDate.SolarDate persianDate = new AbstractDate.SolarDate(baseDate.year, baseDate.month, baseDate.day);
        converter.setFromPersian(persianDate);
        AbstractDate.GregorianDate base = converter.toGregorianDate();
        ClockConverter clockConverter = new ClockConverter();
        long baseMillis = clockConverter.toMillis(base);
        baseMillis = baseMillis - 3600000;

        // The cast to long happens before the multiply, so large counts do not overflow: in int
        // arithmetic 25 days, 2,160,000,000 ms, would already exceed Integer.MAX_VALUE.
        long addMillisEndTimeDay = (long) daysToAdd * 24 * 60 * 60 * 1000;
        baseMillis = baseMillis + addMillisEndTimeDay;
        return AbstractDate.SolarDate.SolarFactory.fromMillis(baseMillis, TimeZone.getDefault());
    }

    /**
     * Always returns seven flags, all false for null or empty input. A field counts as set when
     * its integer is above zero; fields past the seventh are ignored and missing ones stay false,
     * so "1:0:2" gives true, false, true and then four false. A non-numeric field makes parseInt
     * throw NumberFormatException.
     */
    public static boolean[] parseWeeklyDays(String weeklyDays){

        boolean[] booleans = new boolean[7];
        if (weeklyDays!=null && !weeklyDays.isEmpty()){
            String[] splited = weeklyDays.split(":");
            for (int i=0 ; i<7 ; i++) {
                if (i < splited.length){
                    booleans[i] = Integer.parseInt(splited[i]) > 0;
                }
            }
        }
        return booleans;
    }

    /**
     * Writes "1" or "0" for each flag, each followed by ":", then drops the final colon, so
     * {true,false,true} becomes "1:0:1". Null or empty input gives an empty string, which
     * parseWeeklyDays reads as seven false days.
     */
    public static String formatWeeklyDays(boolean[] days) {
        StringBuilder stringBuilder = new StringBuilder();
        if (days != null && days.length > 0) {
            for (boolean b : days) {
                stringBuilder.append(b ? "1" : "0").append(":");
            }
            stringBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1));
        }
        return stringBuilder.toString();
    }

    /**
     *
     * @param db database that contain table
     * @return get all Events
     */
    public static EventItem[] queryEvents(SQLiteDatabase db) {

        // Starts as an empty array, so an empty table or a failing query returns zero items rather
        // than null.
        EventItem[] eventItems = new EventItem[0];
        try {
            Cursor cursor = db.rawQuery("Select * from Index_EVENT order by year_s DESC, month_s DESC, day_s DESC", null);
            cursor.moveToFirst();

            if (cursor.getCount() > 0) {
                eventItems = new EventItem[cursor.getCount()];
                for (int row = 0; row < cursor.getCount(); row++) {

                    EventItem eventItem = new EventItem(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)),//id
                            cursor.getLong(cursor.getColumnIndexOrThrow(KEY_CAL_ID)),//cal_id
                            cursor.getString(cursor.getColumnIndexOrThrow(KEY_SUBJECT_ID)),//subject
                            cursor.getString(cursor.getColumnIndexOrThrow(KEY_COMMENT_ID)),//comment
                            cursor.getString(cursor.getColumnIndexOrThrow(KEY_PLACE_ID)),//place
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_YEAR_START_ID)),//year_s
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_MONTH_START_ID)),//month_s
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_DAY_START_ID)), //day_s,
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_DOW_START_ID)), //dayofweek
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ISDONE_ID)) == 1, //isdone
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ISREMIND_ID)) == 1, //isremind
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_HOUR_REMIND_ID)), //hour_r
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_MIN_REMIND_ID)), //min_r
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ISREPEAT_ID)) == 1, //isrepeat
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_PERIOD_REPEAT_ID)), //periodofrepeat
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_KIND_REPEAT_ID)), //kindofrepeat
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_COLOR_ID)), //color
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_YEAR_END_ID)), //year_e
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_MONTH_END_ID)), //month_e
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_DAY_END_ID)), //day_e
                            parseWeeklyDays(cursor.getString(cursor.getColumnIndexOrThrow(KEY_WEEKLY_DAYS_R))), //weekly_days_r
                            cursor.getInt(cursor.getColumnIndexOrThrow(KEY_UPDATE_VERSION_ID)));

                    eventItems[row] = eventItem;
                    cursor.moveToNext();
                }
            }

            cursor.close();
        } catch (Exception ex) {
            // If a read throws partway through the loop, the array already sized to the row count
            // is returned with null in every slot not yet filled.
            ex.printStackTrace();
        }

        return eventItems;
    }
}
