package app.schedule

import android.app.Application
import app.model2.Item
import app.notification7.EventRecurrenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

/**
 * A stored event's next occurrence (the reminders' "upcoming" time): a daily rule whose clock time
 * has passed today falls on tomorrow; a one-off event already past gives none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecurrenceLoaderTest {

    private val tehran = TimeZone.getTimeZone("GMT+3:30")

    private fun at(year: Int, month: Int, day: Int, hour: Int): Long =
        Calendar.getInstance(tehran).apply {
            clear()
            set(year, month - 1, day, hour, 0, 0)
        }.timeInMillis

    @Test
    fun dailyRuleGivesTomorrowWhenTodaysTimeHasPassedAndPastOneOffGivesNone() {
        val daily = Item("Walk", "", at(2026, 1, 10, 9), 0).apply { isbn = "RRULE:FREQ=DAILY" }
        val pastOneOff = Item("Call", "", at(2026, 2, 1, 9), 0)
        val rows = arrayListOf(daily, pastOneOff)
        EventRecurrenceUtils().computeRepeatEnds(rows)

        val next = RecurrenceLoader().expandRecurrences(rows, at(2026, 3, 5, 12))

        assertEquals(1, next.size)
        assertEquals("Walk", next[0].title)
        assertEquals(at(2026, 3, 6, 9), next[0].timeMillis)
    }
}
