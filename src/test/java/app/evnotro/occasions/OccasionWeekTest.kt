package app.evnotro.occasions

import app.date.StructIslamicDate
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Month days of the occasions lists: a "first Friday of the month" occasion falls on Friday the 7th;
 * the month after Ordibehesht 1402 is Khordad 1402.
 */
class OccasionWeekTest {
    @Test
    fun firstWeekdayOfTheMonthCanBeTheSeventh() {
        val firstFriday = EvnotroOccasionModel()
        firstFriday.subject = "First Friday"
        firstFriday.month = 3
        firstFriday.day = 7 // weekday 6 (id) + 1
        firstFriday.weekIndex = 1
        val events = OccasionListBuilder.collectMatchingOccasions(
            StructIslamicDate(1445, 3, 7), 3, 7, arrayListOf(firstFriday), ArrayList(), 6, IntArray(13)
        ).first
        assertEquals(listOf("First Friday<br>"), events)
    }

    @Test
    fun nextMonthKeepsTheYearUntilTheLastMonth() {
        assertEquals(Pair(1402, 3), MonthOccasionsLoader.nextMonth(1402, 2))
        assertEquals(Pair(1403, 1), MonthOccasionsLoader.nextMonth(1402, 12))
    }
}
