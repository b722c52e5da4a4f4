package app.ads.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A smart banner's displays, clicks and closes count for its own category id only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryScoreTableTest {

    @Test
    fun countsGoToTheCategoryWithThatExactIdOnly() {
        val db = SQLiteDatabase.create(null)
        MthDatabase.instance = MthDatabase(RuntimeEnvironment.getApplication()).apply { database = db }
        try {
            val table = CategoryScoreTable()
            table.incrementDisplayCount("12")
            table.incrementDisplayCount("2")
            table.incrementClick("2")
            table.incrementCloseDecrement("2")

            val counts = CategoryScoreTable.readAll(db).associate {
                it.categoryId to listOf(it.displayCount, it.clickCount, it.closeCount)
            }
            assertEquals(mapOf("12" to listOf(1, 0, 0), "2" to listOf(1, 1, -1)), counts)
            assertEquals(0.0, CategoryScoreTable.computeScore("2", 0.5), 0.0)
        } finally {
            MthDatabase.instance = null
        }
    }
}
