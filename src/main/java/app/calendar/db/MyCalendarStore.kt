/*
 * Reads rows of the myCalendar_Items table from the database that MthDatabase opens, and turns
 * each row into an EvnotroOccasionModel. The subject and description blobs are decrypted with
 * DataHelper and MinorDb.path. getItemsForDate and readItems both hand each row to readItem, which
 * reads whatever row the cursor is on. getInstance runs the CREATE TABLE IF NOT EXISTS on every
 * call and returns null when that statement throws, so callers must check for null.
 */
package app.calendar.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import account.profile2.DataHelper
import app.database2.MthDatabase
import app.othercity.MinorDb
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel

// انگلیسی: Data layer for the `myCalendar_Items` table.
// فارسی: لایهٔ داده برای جدول `myCalendar_Items`.
internal class MyCalendarStore {
    /**
     * Shared by every readItem call to decrypt the subject and description blobs.
     */
    private val decoder = DataHelper(9)

    /**
     * Binds calId as a query argument but writes month and day straight into the SQL. For example,
     * month 3 and day 12 give "... month=3 and day=12". The table has no calendar-type column, so
     * each model gets the calType passed in.
     */
    fun getItemsForDate(calType: Int, month: Int, day: Int, calId: String): ArrayList<EvnotroOccasionModel> {
        val occaList = ArrayList<EvnotroOccasionModel>()
        val query = "select * from myCalendar_Items where calID=? and month=$month and day=$day"

        val database = getDatabase()
        val cursor: Cursor? = database.rawQuery(query, arrayOf(calId))
        // The loop runs count times from the first row, so an empty result adds nothing, and a
        // null cursor counts as zero rows.
        cursor?.moveToFirst()
        for (i in 0 until (cursor?.count ?: 0)) {
            val model = readItem(cursor!!)
            model.calType = calType
            occaList.add(model)
            cursor.moveToNext()
        }
        cursor?.close()
        return occaList
    }

    /** Every row that the query selects from this table, each read by readItem. */
    fun readItems(query: String): ArrayList<EvnotroOccasionModel> {
        val items = ArrayList<EvnotroOccasionModel>()
        val cursor = getDatabase().rawQuery(query, null)
        // moveToNext starts from before the first row, so this visits every row and leaves the
        // list empty when the query matches nothing.
        while (cursor.moveToNext()) {
            items.add(readItem(cursor))
        }
        cursor.close()
        return items
    }

    /**
     * Reads the current row without moving the cursor. occasionId uses getColumnIndexOrThrow, so a
     * result without that column throws IllegalArgumentException. The decrypted description is
     * trimmed and stored as the model's comment.
     */
    fun readItem(c: Cursor): EvnotroOccasionModel {
        val decryptData = EvnotroOccasionModel()

        decryptData.recordId = c.getLong(c.getColumnIndex(ID))

        decryptData.calendarId = c.getString(c.getColumnIndex(CALENDARID_TBL))

        decryptData.occasionId = c.getInt(c.getColumnIndexOrThrow(OCCASION_ID_TBL))

        val encodeSubject = c.getBlob(c.getColumnIndex(SUBJECT_TBL))
        val subject = decoder.decrypt(MinorDb.path, encodeSubject)
        decryptData.subject = subject.trim()

        val encodeDescription = c.getBlob(c.getColumnIndex(DESCRIPTION_TBL))
        val description = decoder.decrypt(MinorDb.path, encodeDescription).trim()
        decryptData.comment = description

        decryptData.month = c.getInt(c.getColumnIndex(MONTH_TBL))
        decryptData.day = c.getInt(c.getColumnIndex(DAY))

        return decryptData
    }

    /**
     * Creates the table with an autoincrement ID and six more columns. It returns true only when
     * execSQL succeeds, which includes the case where the table already exists; an exception is
     * printed and gives false.
     */
    private fun createTableIfNotExists(): Boolean {
        var isCreateTbl = false
        if (getDatabase() != null) {
            val database = getDatabase()
            val columns = arrayOf(
                "$CALENDARID_TBL text ",
                "$OCCASION_ID_TBL integer ",
                "$MONTH_TBL integer ",
                "$DAY  integer ",
                "$SUBJECT_TBL  text ",
                "$DESCRIPTION_TBL  text ",
            ).joinToString(", ")
            val createTbl = "create table if not exists $TABLE_NAME ($ID  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    columns +
                    ");"

            try {
                database.execSQL(createTbl)
                isCreateTbl = true
            } catch (ex: Exception) {
                ex.printStackTrace()
                isCreateTbl = false
            }
        }
        return isCreateTbl
    }

    // انگلیسی: -- region Singleton
    // فارسی: -- ناحیه singleton
    companion object {
        private const val TABLE_NAME = "myCalendar_Items"

        private const val ID = "ID"
        private const val CALENDARID_TBL = "calID"
        private const val OCCASION_ID_TBL = "occasionId"
        private const val MONTH_TBL = "month"
        private const val DAY = "day"
        private const val SUBJECT_TBL = "subject"
        private const val DESCRIPTION_TBL = "description"
        private var instance: MyCalendarStore? = null

        /**
         * Synchronized, so two threads cannot both build the store. The table check runs on every
         * call, and a failed check clears the instance so that the next call builds a new one.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MyCalendarStore? {
            if (instance == null) {
                instance = MyCalendarStore()
            }
            if (!instance!!.createTableIfNotExists()) {
                instance = null
            }
            return instance
        }

        /**
         * Every query and the table check in this class get their SQLiteDatabase through this
         * call.
         */
        fun getDatabase(): SQLiteDatabase {
            return MthDatabase.getInstance().openDatabase()
        }
    }
}
