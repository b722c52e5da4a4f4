/*
 * Stores countdown reminders in a SQLite table named counter_reminds_table, using the database
 * object returned by MthDatabase. Companion.getInstance lazily creates the shared instance and
 * runs the create-table statement. loadReminders and deleteReminders are static and do not call
 * getInstance. If getInstance has not run yet and the table is missing, their SQL throws, and the
 * catch blocks absorb the error. Every failure is only printed, so callers learn about errors only
 * from a null load result.
 */
package unnamed;

import app.database2.MthDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Objects;

public final class CounterRemindDb {

    /**
     * Built through the public constructor with a null marker, which just delegates to the private
     * one.
     */
    public final static Companion companion = new Companion(null);

    public static CounterRemindDb instance;

    public CounterRemindDb() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The create-table statement runs on every call, not only when the instance is first made.
         * Because of "if not exists", repeated calls leave an existing table and its rows
         * untouched.
         */
        public static CounterRemindDb getInstance() {
            if (instance == null) {
                instance = new CounterRemindDb();
            }
            SQLiteDatabase sQLiteDatabase = MthDatabase.getInstance().openDatabase();
            String[] columns = {"counter_id  integer ", "remind_time  long ", "title  text "};
            StringBuilder columnsBuilder = new StringBuilder();
            // Joins all but the last column definition with ", "
            for (int i = 0; i < 2; i = CommonUtils.appendWithSeparator(columnsBuilder, i, columns[i], 1, ", ")) {
            }
            // The last column is appended after the loop without a separator, so the column list
            // does not end with a trailing comma before the closing parenthesis.
            columnsBuilder.append(columns[2]);
            // If table creation fails, the error is printed and the instance is still returned.
            // Later queries may then fail inside their own catch blocks.
            try {
                sQLiteDatabase.execSQL("create table if not exists counter_reminds_table (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + columnsBuilder + ");");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return instance;
        }
    }

    public static ArrayList<CountDownRemind> loadReminders(int counterId) {
        try {
            ArrayList<CountDownRemind> remindList = new ArrayList<>();
            // counterId is an int, so the concatenation always inserts a plain decimal number into
            // the statement.
            String cmd = "select * from counter_reminds_table where counter_id = " + counterId + ";";
            SQLiteDatabase sQLiteDatabase = MthDatabase.getInstance().openDatabase();
            Cursor rawQuery = sQLiteDatabase.rawQuery(cmd, null);
            try {
            // When no rows match, moveToFirst is false and the method returns an empty list rather
            // than null.
            if (rawQuery.moveToFirst()) {
                do {
                    int remindId_ = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                    int counterId_ = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("counter_id"));
                    long remindTime_ = rawQuery.getLong(rawQuery.getColumnIndexOrThrow("remind_time"));
                    String title_ = rawQuery.getString(rawQuery.getColumnIndexOrThrow("title"));
                    // A row with a null title makes requireNonNull throw. The catch below then
                    // discards the whole result and the method returns null.
                    CountDownRemind profile_ = new CountDownRemind(remindId_, counterId_, Objects.requireNonNull(title_), remindTime_);
                    remindList.add(profile_);
                } while (rawQuery.moveToNext());
            }
            } finally {
                rawQuery.close();
            }
            return remindList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null only after an exception, which lets callers tell a failed load apart from a
        // counter with no reminders.
        return (null);
    }

    /**
     * Removes every reminder row for the counter. If nothing matches, the table is unchanged. Any
     * SQL error is printed and then dropped.
     */
    public static void deleteReminders(int counterId) {
        try {
            String cmd = "delete from counter_reminds_table where counter_id = " + counterId + ";";
            SQLiteDatabase sQLiteDatabase = MthDatabase.getInstance().openDatabase();
            sQLiteDatabase.execSQL(cmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
