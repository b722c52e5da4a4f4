package app.config4

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A restore reads the backup's legacy Index_EVENT events (newest first, flags stored as 1/-1, weekly days as text). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDatabaseHelperTest {
    @Test
    fun legacyEventsAreReadNewestFirstWithTheirFlagsAndWeekDays() {
        val db = SQLiteDatabase.create(null)
        assertTrue(EventDatabaseHelper.createEventsIndexTable(db))
        fun insert(subject: String, year: Int, remind: Int, weeklyDays: String) = db.insert("Index_EVENT", null, ContentValues().apply {
            put("cal_id", 5L); put("subject", subject); put("year_s", year); put("month_s", 2); put("day_s", 3)
            put("isremind", remind); put("isrepeat", 1); put("kindofrepeat", 3); put("periodofrepeat", 2)
            put("weekly_days_r", weeklyDays); put("update_Ver", 4)
        })
        insert("older", 1399, -1, "")
        insert("newer", 1402, 1, "0:1:0:0:0:0:1")

        val events = EventDatabaseHelper.loadEvents(db)
        assertEquals(listOf("newer", "older"), events.map { it!!.subject })
        val newer = events[0]!!
        assertTrue(newer.isRemind)
        assertFalse(events[1]!!.isRemind)
        assertEquals(3, newer.kind)
        assertEquals(2, newer.period)
        assertArrayEquals(booleanArrayOf(false, true, false, false, false, false, true), newer.weeklyDays)
        assertEquals("0:1:0:0:0:0:1", EventDatabaseHelper.formatWeeklyDays(newer.weeklyDays))
    }
}
