/*
 * Creates the SelviMex table when constructed and turns a row of that table into a CyvaTorModel.
 * The constructor and fromCursor both work through the database that getDatabase returns, so the
 * table has to exist before rows are read from it. fromCursor reads whichever row the cursor is
 * on, so the caller must position the cursor first.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;
import com.prilavel.powersaving.data.model.remote.CyvaTorModel;

public class DbHelper {

    public DbHelper() {
        SQLiteDatabase db = getDatabase();

        try {
            // Defaults: delay is -1, play_date and due_date are 0, and send_status is 0. IF NOT
            // EXISTS makes repeated construction harmless, but it leaves an existing table
            // untouched, so a column added to this string never reaches a table that was created
            // earlier.
            String SQLITE_DB_TABLES = "CREATE TABLE IF NOT EXISTS SelviMex" +
                    "(" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "event_id  integer ," +
                    "delay  integer DEFAULT -1," +
                    "play_date  long DEFAULT 0, " +
                    "due_date long DEFAULT 0," +
                    "city text ," +
                    "display_permission  integer, " +
                    "battery_permission  integer, " +
                    "notification_permission  integer, " +
                    "schedule_exact_alarm_permission  integer, " +
                    "full_screen_permission  integer, " +
                    "display_on_background  integer, " +
                    "background_auto_start  integer, " +
                    "power_mode  integer, " +
                    "play_in_silent_mode integer, " +
                    "device_silent_state  integer, " +
                    "media_volume  integer, " +
                    "play_mode  integer, " +
                    "send_status integer DEFAULT 0" +
                    ")";


            // A failing execSQL is only printed, so the constructor returns normally and later
            // queries run into the missing table instead.
            db.execSQL(SQLITE_DB_TABLES);
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * Goes to the MthDatabase singleton on every call and keeps no handle in this class.
     */
    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }


    /**
     * getCount only checks that the result is not empty, so the cursor must already be moved onto
     * a row; an empty cursor yields null. getColumnIndexOrThrow throws IllegalArgumentException if
     * a named column is absent.
     */
    public static CyvaTorModel fromCursor(Cursor cursor) {

        if (cursor.getCount() > 0) {
            // Arguments must follow CyvaTorModel's parameter order: event_id, delay, play_date,
            // due_date, city, then twelve int columns. Swapping two int columns still compiles but
            // silently mixes up their values.
            CyvaTorModel log = new CyvaTorModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("event_id"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("delay"))
                    ,


                    cursor.getLong(cursor.getColumnIndexOrThrow("play_date"))
                    ,


                    cursor.getLong(cursor.getColumnIndexOrThrow("due_date"))
                    ,

                    cursor.getString(cursor.getColumnIndexOrThrow("city"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("display_permission"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("battery_permission"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("notification_permission"))
                    ,


                    cursor.getInt(cursor.getColumnIndexOrThrow("schedule_exact_alarm_permission"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("full_screen_permission"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("display_on_background"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("background_auto_start"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("power_mode"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("play_in_silent_mode"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("device_silent_state"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("media_volume"))
                    ,

                    cursor.getInt(cursor.getColumnIndexOrThrow("play_mode"))
            );

            // restored is true only when send_status equals SendStatus.SENT.code. For example, the
            // default 0 gives false unless SENT's code is 0.
            log.restored = cursor.getInt(cursor.getColumnIndexOrThrow("send_status")) == SendStatus.SENT.code;

            return log;
        }
        return null;
    }
}
