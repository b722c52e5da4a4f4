package app.calendar.event

import android.app.Application
import app.date.DayUnit
import app.date.Epoch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Calendar
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.RecurrenceRuleUtil

/** An event's stored repeat rule read back into its recurrence (as EventModelMapper does) and written out again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecurrenceRuleTest {
    @Test
    fun storedRuleReadsBackIntoTheSameRecurrence() {
        val weekly = "RRULE:FREQ=WEEKLY;COUNT=3;BYDAY=SA,MO;WKST=SA"
        val recurrence = RecurrenceRuleUtil.parseRrule(weekly).toRecurrenceRule()
        assertEquals(RepeatCount(3), recurrence.end)
        assertEquals(weekly, recurrence.rRule)

        val forever = RecurrenceRuleUtil.parseRrule("RRULE:FREQ=DAILY").toRecurrenceRule()
        assertEquals(RepeatForever, forever.end)
        assertEquals("RRULE:FREQ=DAILY", forever.rRule)
        assertEquals(NoReminder, RecurrenceRuleUtil.parseRrule("no rule").toRecurrenceRule())
    }

    @Test
    fun storedWeeklyRuleWithNoDaySelectedReadsBack() {
        val noDays = WeeklyRecurrence(RepeatCount(3), BooleanArray(7)).rRule
        assertEquals(noDays, RecurrenceRuleUtil.parseRrule(noDays).toRecurrenceRule().rRule)
    }

    @Test(timeout = 20000)
    fun weeklyRuleWithNoDaySelectedEndsInsteadOfLooping() {
        val start = Epoch(Calendar.getInstance().apply { set(2024, 0, 6, 10, 0, 0) }.timeInMillis)
        val noDays = WeeklyRecurrence(RepeatCount(3), BooleanArray(7))
        assertEquals(start.millis, noDays.adjustToRecurrence(start.millis))
        val expander = OccurrenceExpander(noDays, start, start.plus(DayUnit(30)))
        assertEquals(emptyList<Epoch>(), expander.getOccurrences(start.plus(DayUnit(7)), start.plus(DayUnit(14))))
    }
}
