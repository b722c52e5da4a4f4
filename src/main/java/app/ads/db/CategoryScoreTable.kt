/*
 * Keeps per-category ad engagement counts for displays, clicks and closes in table categoryScore
 * and turns them into scores. Building an instance creates the table. Events are then recorded
 * through the instance methods, and the first display of an unknown category inserts its row.
 * Scores follow (clicks + closes) - (displays - clicks) * factor: computeScore works this out in
 * Kotlin for one category, and getScoreList works it out in SQL for all of them. Closes are stored
 * by decrementing, so each close lowers a score by one, and each display without a click lowers it
 * by the factor.
 */
package app.ads.db

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import app.scoring.CategoryScoreModel
import com.prilavel.ads.data.model.CategoryScore

class CategoryScoreTable {

    companion object {
        /**
         * With a null db the list comes back empty, because cursor!! throws and the catch returns
         * the empty list. An exception part-way through returns the rows read so far. The cursor
         * is closed in both cases.
         */
        fun readAll(db: SQLiteDatabase?): ArrayList<CategoryScoreModel> {
            val categoryScores = ArrayList<CategoryScoreModel>()
            var cursor: Cursor?= null
            try {
                if(db != null)
                    cursor = db.rawQuery("SELECT * FROM categoryScore", null)
                if(cursor != null)
                    cursor.moveToFirst()
                val count = cursor!!.count
                // Steps by the row count taken up front, reading the current row and then
                // advancing.
                for (i in 0 until count) {
                    categoryScores.add(readCategoryScore(cursor))
                    cursor.moveToNext()
                }
                return categoryScores
            } catch (e: Exception) {
                return categoryScores
            } finally {
                cursor?.close()
            }

        }

        /**
         * An unknown category is inserted with zero counts and scores 0.0. A known one is read and
         * scored from its single row, which the UNIQUE CategoryId guarantees.
         */
        fun computeScore(categoryId: String, closeFactor: Double): Double {
            var fScore = 0.0
            if (existsCategory(categoryId)) {
                // Only the row whose CategoryId equals categoryId is scored.
                val cursor = openDatabase().rawQuery(
                    "SELECT * FROM categoryScore WHERE CategoryId = ?",
                    arrayOf(categoryId)
                )
                cursor.moveToFirst()
                val categoryScoreModel = try {
                    readCategoryScore(cursor)
                } finally {
                    cursor.close()
                }
                // Example: 10 displays, 2 clicks, CloseCount -1 and a factor of 0.5 give (-1 + 2)
                // - (10 - 2) * 0.5 = 1 - 4 = -3.0.
                fScore = (categoryScoreModel.closeCount.toDouble() + categoryScoreModel.clickCount.toDouble()) -
                        (categoryScoreModel.displayCount - categoryScoreModel.clickCount).toDouble() * closeFactor
            } else {
                // Asking for a score creates the row as a side effect. After that, incrementClick
                // and incrementCloseDecrement, which only update rows, find the category.
                insertCategory(0, categoryId)
            }
            return fScore
        }

        /**
         * Reads the current row. Column names must match the table's capitalised names exactly.
         * Values go to the model in the order id, displays, clicks, closes.
         */
        fun readCategoryScore(cursor: Cursor): CategoryScoreModel {
            val catId = cursor.getString(cursor.getColumnIndexOrThrow("CategoryId"))
            val displayCount = cursor.getInt(cursor.getColumnIndexOrThrow("DisplayCount"))
            val clickCount = cursor.getInt(cursor.getColumnIndexOrThrow("ClickCount"))
            val closeCount = cursor.getInt(cursor.getColumnIndexOrThrow("CloseCount"))
            return CategoryScoreModel(catId, displayCount, clickCount, closeCount)
        }

        fun openDatabase(): SQLiteDatabase {
            return MthDatabase.getInstance().openDatabase()
        }

        /**
         * Needs the columns CategoryId and score, and only getScoreList's alias supplies score. An
         * empty cursor has a count of 0 and gives an empty list.
         */
        fun toCategoryScoreList(cursor: Cursor): ArrayList<CategoryScore> {
            cursor.moveToFirst()
            val result = ArrayList<CategoryScore>()
            val count = cursor.count
            for (i in 0 until count) {
                val config = cursor.getString(cursor.getColumnIndexOrThrow("CategoryId"))
                val score = cursor.getDouble(cursor.getColumnIndexOrThrow("score"))
                result.add(CategoryScore(config, score))
                cursor.moveToNext()
            }
            return result
        }

        fun insertCategory(displayCount: Int, categoryId: String): Int {
            val values = ContentValues()
            values.put("CategoryId", categoryId)
            values.put("DisplayCount", displayCount)
            values.put("CloseCount", 0)
            values.put("ClickCount", 0)
            // Returns the new row id as an Int. Because CategoryId is UNIQUE, inserting an
            // existing id fails, and SQLiteDatabase.insert reports that as -1 rather than
            // throwing.
            return openDatabase().insert("categoryScore", null, values).toInt()
        }

        /**
         * Exact match: "ab" does not find "cab".
         */
        fun existsCategory(categoryId: String): Boolean {
            val cursor = openDatabase().rawQuery(
                "SELECT * FROM categoryScore WHERE CategoryId = ?", arrayOf(categoryId)
            )
            val found = cursor.getCount() > 0
            cursor.close()
            return found
        }
    }

    /**
     * One more display of a banner of this category; an unknown category is inserted with one
     * display. Errors are printed and swallowed.
     */
    fun incrementDisplayCount(categoryId: String) {
        try {
            // The existence check and the write are separate statements. A row inserted between
            // them by another caller would make insertCategory return -1 and leave the display
            // uncounted.
            if (existsCategory(categoryId)) {
                openDatabase().execSQL(
                    "UPDATE categoryScore SET DisplayCount = DisplayCount + 1 WHERE CategoryId = ?",
                    arrayOf<Any>(categoryId)
                )
            } else {
                insertCategory(1, categoryId)
            }
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    /**
     * A banner of this category was closed: its CloseCount goes one down, as the ad's own
     * close_count does. Errors are printed and swallowed.
     */
    fun incrementCloseDecrement(categoryId: String) {
        try {
            // Only updates, so a category with no row yet records nothing. Only SQLException is
            // caught.
            openDatabase().execSQL(
                "UPDATE categoryScore SET CloseCount = CloseCount - 1 WHERE CategoryId = ?",
                arrayOf<Any>(categoryId)
            )
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    /**
     * One more click on a banner of this category. Errors are printed and swallowed.
     */
    fun incrementClick(categoryId: String) {
        try {
            openDatabase().execSQL(
                "UPDATE categoryScore SET ClickCount = ClickCount + 1 WHERE CategoryId = ?",
                arrayOf<Any>(categoryId)
            )
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }

    /**
     * Every category's score, (clicks + closes) - (displays - clicks) * scoreFactor, as the
     * banner list request computes it.
     */
    fun getScoreList(scoreFactor: Double): List<CategoryScore> {
        // The factor is bound as text, and SQLite converts it to a number inside the arithmetic,
        // so "0.5" acts as 0.5. The cursor is closed even if building the list throws.
        val cursor = openDatabase().rawQuery(
            "SELECT CategoryId, ((ClickCount + CloseCount) - ((DisplayCount - ClickCount) * ?)) AS score FROM categoryScore",
            arrayOf(scoreFactor.toString())
        )
        try {
            return toCategoryScoreList(cursor)
        } finally {
            cursor.close()
        }
    }

    init {
        val db = openDatabase()
        try {
            // The UNIQUE constraint on CategoryId is what lets existsCategory and computeScore
            // assume at most one row per category.
            db.execSQL("CREATE TABLE IF NOT EXISTS categoryScore(Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,CategoryId TEXT UNIQUE , DisplayCount INTEGER, CloseCount INTEGER, ClickCount INTEGER )")
        } catch (e: SQLException) {
            e.printStackTrace()
        }
    }
}
