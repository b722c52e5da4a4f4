/*
 * Keeps per-banner ad counters for closes, clicks and displays in the SQLite table ads of the
 * shared MthDatabase. Building an instance creates the table if it is missing. Static helpers read
 * a row into AdsLogsModel, test whether a banner is closed and lower its close count, while the
 * instance methods raise the display and click counts. Every write reopens the database through
 * openDatabase, and the write helpers print and swallow their exceptions.
 */
package app.ads.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import unnamed.AdsLogsModel

class AdsTable {
    val columns: Array<String>

    companion object {
        // Reads the row the cursor already points at. getColumnIndexOrThrow throws
        // IllegalArgumentException when a column is absent, so the cursor must come from a query
        // that returns all four columns, such as SELECT *.
        fun readBannerStats(cursor: Cursor): AdsLogsModel {
            return AdsLogsModel(
                cursor.getInt(cursor.getColumnIndexOrThrow("banner_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("close_count")),
                cursor.getInt(cursor.getColumnIndexOrThrow("click_count")),
                cursor.getInt(cursor.getColumnIndexOrThrow("display_count"))
            )
        }

        @JvmStatic
        fun decrementCloseCount(bannerId: Int) {
            try {
                // Every row with this banner_id is lowered. An unknown banner changes nothing and
                // raises no error.
                openDatabase().execSQL("UPDATE ads SET close_count = close_count - 1 WHERE banner_id = " + bannerId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Every method here goes through MthDatabase's singleton on each call and keeps no
        // database reference of its own.
        fun openDatabase(): SQLiteDatabase {
            return MthDatabase.getInstance().openDatabase()
        }

        fun isBannerClosed(bannerId: Int): Boolean {
            val cursor = openDatabase().rawQuery(
                "SELECT * FROM ads WHERE $bannerId = banner_id AND close_count = -1", null
            )
            // Only a close_count of exactly -1 counts as closed. A row starting at 0 is closed
            // after one decrement, but after a second decrement (-2) it no longer counts as
            // closed.
            val found = cursor.getCount() > 0
            cursor.close()
            return found
        }
    }

    // The banner was shown once more. Errors are printed and swallowed, like decrementCloseCount.
    fun updateDisplayCount(bannerId: Int) {
        try {
            openDatabase().execSQL(
                "UPDATE ads SET display_count = display_count + 1 WHERE banner_id = ?", arrayOf<Any>(bannerId)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The banner was tapped once more. Errors are printed and swallowed, like decrementCloseCount.
    fun updateClickCount(bannerId: Int) {
        try {
            openDatabase().execSQL(
                "UPDATE ads SET click_count = click_count + 1 WHERE banner_id = ?", arrayOf<Any>(bannerId)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        val db = openDatabase()
        try {
            // IF NOT EXISTS makes repeated construction harmless. auto_id is the key and banner_id
            // is not unique, so several rows can share a banner and are updated together.
            db.execSQL("CREATE TABLE IF NOT EXISTS ads (auto_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, banner_id INTEGER, close_count INTEGER, click_count INTEGER, display_count INTEGER);")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.columns = arrayOf("close_count INTEGER", "click_count INTEGER", "display_count INTEGER")
    }
}
