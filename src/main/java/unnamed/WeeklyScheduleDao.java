package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

import app.database2.MthDatabase;
import app.di4.AppContextProvider;

/**
 * The weekly_schedule table of the app database: a header row of ring names, then one row per day
 * of the week, each with six ring values and six comments. "..." marks an empty ring.
 */
public final class WeeklyScheduleDao {
    public static WeeklyScheduleDao instance;

    private static final String TABLE = "weekly_schedule";
    private static final String[] RING_COLUMNS = {"ring_first", "ring_second", "ring_third",
            "ring_forth", "ring_fifth", "ring_sixth"};
    private static final String[] COMMENT_COLUMNS = {"ring_first_comment", "ring_second_comment",
            "ring_third_comment", "ring_forth_comment", "ring_fifth_comment", "ring_sixth_comment"};
    private static final String EMPTY_RING = "...";

    /** Creates the table on first use and fills it with its empty rows when it has none. */
    public static WeeklyScheduleDao getInstance() {
        if (instance == null) {
            instance = new WeeklyScheduleDao();
        }
        if (getDatabase() == null || !createTable()) {
            instance = null;
            return null;
        }
        Cursor cursor = getDatabase().rawQuery("Select id from " + TABLE, null);
        int count = cursor.getCount();
        cursor.close();
        if (count == 0) {
            seedRows();
        }
        return instance;
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static boolean createTable() {
        StringBuilder columns = new StringBuilder();
        for (String column : RING_COLUMNS) {
            columns.append(", ").append(column).append(" text");
        }
        for (String column : COMMENT_COLUMNS) {
            columns.append(", ").append(column).append(" text");
        }
        try {
            getDatabase().execSQL("create table if not exists " + TABLE
                    + " (id integer primary key autoincrement" + columns + ")");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Drops the table and builds it again with its empty rows. */
    public static void recreateTable() {
        getDatabase().execSQL("DROP TABLE IF EXISTS " + TABLE);
        createTable();
        seedRows();
    }

    /**
     * The header row holds the first six ring names; each day of schedule_weekly_day_name gets a
     * row of empty rings and empty comments.
     */
    private static void seedRows() {
        android.content.res.Resources resources = AppContextProvider.getAppContext().getResources();
        String[] ringNames = resources.getStringArray(R.array.schedule_weekly_ring_name);
        String[] dayNames = resources.getStringArray(R.array.schedule_weekly_day_name);
        WeeklySchedule header = new WeeklySchedule();
        header.ringFirst = ringNames[0];
        header.ringSecond = ringNames[1];
        header.ringThird = ringNames[2];
        header.ringForth = ringNames[3];
        header.ringFifth = ringNames[4];
        header.ringSixth = ringNames[5];
        insertRow(header, false);
        for (int day = 0; day < dayNames.length; day++) {
            WeeklySchedule row = new WeeklySchedule();
            row.ringFirst = EMPTY_RING;
            row.ringSecond = EMPTY_RING;
            row.ringThird = EMPTY_RING;
            row.ringForth = EMPTY_RING;
            row.ringFifth = EMPTY_RING;
            row.ringSixth = EMPTY_RING;
            insertRow(row, false);
        }
    }

    /** Every row of the weekly_schedule table of the given database, in id order. */
    public static List<WeeklySchedule> getAll(SQLiteDatabase database) {
        ArrayList<WeeklySchedule> rows = new ArrayList<>();
        Cursor cursor = database.rawQuery("Select * from " + TABLE + " order by id ASC ", null);
        while (cursor.moveToNext()) {
            WeeklySchedule row = new WeeklySchedule();
            row.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            row.ringFirst = cursor.getString(cursor.getColumnIndexOrThrow(RING_COLUMNS[0]));
            row.ringSecond = cursor.getString(cursor.getColumnIndexOrThrow(RING_COLUMNS[1]));
            row.ringThird = cursor.getString(cursor.getColumnIndexOrThrow(RING_COLUMNS[2]));
            row.ringForth = cursor.getString(cursor.getColumnIndexOrThrow(RING_COLUMNS[3]));
            row.ringFifth = cursor.getString(cursor.getColumnIndexOrThrow(RING_COLUMNS[4]));
            row.ringSixth = cursor.getString(cursor.getColumnIndexOrThrow(RING_COLUMNS[5]));
            row.ringFirstComment = readComment(cursor, 0);
            row.ringSecondComment = readComment(cursor, 1);
            row.ringThirdComment = readComment(cursor, 2);
            row.ringForthComment = readComment(cursor, 3);
            row.ringFifthComment = readComment(cursor, 4);
            row.ringSixthComment = readComment(cursor, 5);
            rows.add(row);
        }
        cursor.close();
        return rows;
    }

    /** The schedule screen's rows: the same read as getAll. */
    public static List<WeeklySchedule> getSchedules(SQLiteDatabase database) {
        return getAll(database);
    }

    /** A comment that the row does not hold reads as empty (the screens measure its length). */
    private static String readComment(Cursor cursor, int index) {
        String comment = cursor.getString(cursor.getColumnIndexOrThrow(COMMENT_COLUMNS[index]));
        return comment == null ? "" : comment;
    }

    /** Writes a restored row into the app's table under its own id, so the rows keep their order. */
    public static void insertSchedule(WeeklySchedule schedule) {
        insertRow(schedule, true);
    }

    private static void insertRow(WeeklySchedule schedule, boolean keepId) {
        ContentValues values = new ContentValues();
        if (keepId) {
            values.put("id", schedule.id);
        }
        values.put(RING_COLUMNS[0], schedule.ringFirst);
        values.put(RING_COLUMNS[1], schedule.ringSecond);
        values.put(RING_COLUMNS[2], schedule.ringThird);
        values.put(RING_COLUMNS[3], schedule.ringForth);
        values.put(RING_COLUMNS[4], schedule.ringFifth);
        values.put(RING_COLUMNS[5], schedule.ringSixth);
        values.put(COMMENT_COLUMNS[0], schedule.ringFirstComment == null ? "" : schedule.ringFirstComment);
        values.put(COMMENT_COLUMNS[1], schedule.ringSecondComment == null ? "" : schedule.ringSecondComment);
        values.put(COMMENT_COLUMNS[2], schedule.ringThirdComment == null ? "" : schedule.ringThirdComment);
        values.put(COMMENT_COLUMNS[3], schedule.ringForthComment == null ? "" : schedule.ringForthComment);
        values.put(COMMENT_COLUMNS[4], schedule.ringFifthComment == null ? "" : schedule.ringFifthComment);
        values.put(COMMENT_COLUMNS[5], schedule.ringSixthComment == null ? "" : schedule.ringSixthComment);
        getDatabase().insert(TABLE, null, values);
    }
}
