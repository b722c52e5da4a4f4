package app.adhan2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import app.date.Epoch
import app.reminder.SentState
import com.prilavel.powersaving.data.model.remote.CyvaTorModel
import java.util.TimeZone

/**
 * The SelviMex table of adhan plays (the role the merged app.util.AppUtils played as its kind 15):
 * constructing it creates the table, and the companion reads its rows.
 */
class SelviMexTable {

    /**
     * Creates the SelviMex table when it does not exist yet.
     */
    init {
        // IF NOT EXISTS makes repeated construction harmless. A failure is only printed, so the
        // instance is still created without the table.
        val database = getDatabase()
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS SelviMex(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,event_id  integer ,delay  integer DEFAULT -1,play_date  long DEFAULT 0, due_date long DEFAULT 0,city text ,display_permission  integer, battery_permission  integer, notification_permission  integer, schedule_exact_alarm_permission  integer, full_screen_permission  integer, display_on_background  integer, background_auto_start  integer, power_mode  integer, play_in_silent_mode integer, device_silent_state  integer, media_volume  integer, play_mode  integer, send_status integer DEFAULT 0)")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Reads the row the cursor currently points at, so the caller must have moved it onto a
         * row. Returns null for an empty cursor; a missing column throws IllegalArgumentException.
         */
        @JvmStatic
        fun readData(cursor: Cursor): CyvaTorModel? {
            if (cursor.count > 0) {
                return CyvaTorModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("event_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("delay")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("play_date")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("due_date")),
                    cursor.getString(cursor.getColumnIndexOrThrow("city")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("display_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("battery_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("notification_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("schedule_exact_alarm_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("full_screen_permission")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("display_on_background")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("background_auto_start")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("power_mode")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("play_in_silent_mode")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("device_silent_state")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("media_volume")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("play_mode")),
                ).apply {
                    // restored is true only when send_status equals SentState.SENT.value; any
                    // other stored value gives false.
                    restored = cursor.getInt(cursor.getColumnIndexOrThrow("send_status")) == SentState.SENT.value
                }
            }
            return null

        }

        @JvmStatic
        fun getDatabase(): SQLiteDatabase = MthDatabase.getInstance().openDatabase()

        /**
         * Returns Epoch.startOfDay of now in the device's default time zone, not the raw current
         * time.
         */
        @JvmStatic
        fun currentTimeMillisInZone(): Long {
            return Epoch(System.currentTimeMillis()).startOfDay(TimeZone.getDefault()).millis
        }
    }
}
