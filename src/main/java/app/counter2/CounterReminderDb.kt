/*
 * Keeps counter reminders in a SQLite table reached through the shared MthDatabase instance. The
 * object's init runs on first access and creates the table before either query runs.
 * loadCounterReminds maps every row for one counter into CountDownRemind objects, and
 * deleteCounterReminds removes those rows. Errors are printed and swallowed rather than thrown.
 */
package app.counter2

import android.database.sqlite.SQLiteDatabase
import app.countdown.CountDownRemind
import app.database2.MthDatabase

object CounterReminderDb {

    var instance: CounterReminderDb? = null

    // The table is made on first use, as the R8 twin's getInstance made it; "if not exists" keeps its rows.
    init {
        try {
            openDatabase().execSQL("create table if not exists counter_reminds_table (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, counter_id  integer , remind_time  long , title  text );")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openDatabase(): SQLiteDatabase {
        return MthDatabase.getInstance().openDatabase()
    }

    /**
     * Returns null when anything fails and an empty list when the counter simply has no rows, so
     * callers can tell the two cases apart.
     */
    fun loadCounterReminds(counterId: Int): ArrayList<CountDownRemind>? {
        val counterReminds = ArrayList<CountDownRemind>()
        try {
            val sqlite =
                "select * from counter_reminds_table where counter_id = $counterId;"
            val cursor = openDatabase().rawQuery(sqlite, null)
            try {
            if (cursor.moveToFirst()) {
                do {
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val counter_id = cursor.getInt(cursor.getColumnIndexOrThrow("counter_id"))
                    val remind_time = cursor.getLong(cursor.getColumnIndexOrThrow("remind_time"))
                    val title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                    // A row with a null title makes title!! throw. The catch below then turns the
                    // whole load into null, not a shorter list.
                    val counterRemind = CountDownRemind(id, counter_id, title!!, remind_time)
                    counterReminds.add(counterRemind)
                } while (cursor.moveToNext())
            }
            } finally {
                // The cursor closes even when mapping a row throws, before the outer catch returns
                // null.
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return counterReminds
    }

    fun deleteCounterReminds(counterId: Int) {
        try {
            val sql = "delete from counter_reminds_table where counter_id = $counterId;"
            // Matching no rows is not an error and leaves the table unchanged.
            openDatabase().execSQL(sql)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
