package app.calendar.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import com.prilavel.salnamaoccasion.data.model.OccasionContentsModel

// انگلیسی: Data layer for the `EvnotroOccasionContent` table (links of
//          calendar occasions to their contents). The CREATE TABLE runs
//          when the instance is created.
// فارسی: لایهٔ داده برای جدول `EvnotroOccasionContent` (لینک‌های محتوای
//          مناسبت‌های تقویم). CREATE TABLE هنگام ساخت نمونه اجرا میشه.
internal class OccasionContentStore {
    /**
     * The connection is taken once per instance and shared by the CREATE in init and by insertAll.
     */
    val database: SQLiteDatabase = MthDatabase.getInstance().openDatabase()

    init {
        val columns = arrayOf(
            "CalendarId TEXT NOT NULL",
            "OccasionId INTEGER NOT NULL",
            "ContentLink TEXT",
        ).joinToString(", ")
        try {
            // A failed CREATE is only printed, so the instance is still built and any later insert
            // fails on its own.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS EvnotroOccasionContent ($columns, PRIMARY KEY (CalendarId, OccasionId))",
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun insertAll(occasionContent: List<OccasionContentsModel>) {
        val db = database
        try {
            // All rows go in one transaction. An exception before setTransactionSuccessful makes
            // endTransaction roll back every row of this call. An empty list commits nothing.
            db.beginTransaction()
            occasionContent.forEach {
                // With the (CalendarId, OccasionId) primary key, CONFLICT_REPLACE makes a second
                // entry for the same pair overwrite the earlier ContentLink instead of adding a
                // row.
                db.insertWithOnConflict("EvnotroOccasionContent", null, it.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: OccasionContentStore? = null
        val lock = Any()

        /** One shared store, built (and its table created) on the first call. */
        fun getInstance(): OccasionContentStore =
            instance ?: synchronized(lock) {
                instance ?: OccasionContentStore().also { instance = it }
            }

        private fun OccasionContentsModel.toContentValues(): ContentValues =
            ContentValues().apply {
                put("CalendarId", getCalendarId())
                put("OccasionId", getOccasionId())
                put("ContentLink", getLink())
            }
    }
}
