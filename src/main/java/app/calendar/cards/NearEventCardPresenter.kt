/*
 * Fills a small card with the nearest upcoming holiday occasion and how many days remain until it.
 * Each update searches two holiday calendars month by month, type 1 from the current week range
 * and type 2 from the next week range, until each yields one holiday. It then keeps whichever of
 * the two has the earlier solar date. The label and footer are written into the card model before
 * initialize rebinds it.
 */
package app.calendar.cards

import android.content.Context
import android.view.ViewGroup
import app.card3.SmallCard
import app.calendar.db.OccasionEventReader
import app.occasion.data.OccasionRepository
import app.reminder.model2.ReminderParams
import calendar.bridge.CalendarDateConverter
import calendar.conversion.CalendarConverter
import calendar.occasion.HolidayRepository
import calendar.util.CalendarUtils
import com.prilavel.badesaba.R
import java.lang.ref.WeakReference
import java.util.TimeZone
import ui.card.EmptyCardModel

class NearEventCardPresenter(
    context: Context,
    cardData: EmptyCardModel,
    container: ViewGroup,
) : SmallCard(context, cardData, container) {
    override fun onDateChanged() {
        onUpdate(cardKey = CARD_KEY)
    }

    override fun initialize() {
        bindData(cardData)
    }

    override fun onRemove(cardKey: String) = Unit

    override fun onDestroyView() {
        instance = null
    }

    /**
     * Only the exact key triggers a refresh; any other key leaves the card untouched.
     */
    override fun onUpdate(cardKey: String) {
        if (cardKey == CARD_KEY) {
            val context = context
            val reader = OccasionEventReader(context)
            // The reader is opened before any lookup because both search loops call
            // getDayOccasionsText on it.
            reader.openDatabase()

            val repo = OccasionRepository(context)
            val holidaysEngine = CalendarConverter.getInstance()
            val timeZone = TimeZone.getDefault()
            TimeZone.getDefault()

            val occasionRepository = OccasionRepository(context)
            val holidayRepository = HolidayRepository(occasionRepository)
            val calendarDateConverter = CalendarDateConverter(context)
            val weekRange = calendarDateConverter.getWeekRange(1)
            val nextWeekRange = calendarDateConverter.getWeekRange(2)

            val upcoming =
                ArrayList<ReminderParams>()

            // The search cursor starts at the current week range and is mutated in place as months
            // advance.
            val day = weekRange.copyWith()
            val days1 =
                ArrayList<ReminderParams>()
            // Only the first month filters by start day. With the cursor on day 20 and holidays
            // [3, 25], 25 is taken. With [3, 10] nothing matches, so the month advances and 3 is
            // taken from the next month.
            var firstIteration = true
            // The loop ends as soon as one holiday is added, leaving days1 with exactly one entry.
            while (days1.isEmpty()) {
                val dayHolidays =
                    holidayRepository.getHolidays(1, day.year, day.month)

                val targetDay = if (firstIteration) {
                    dayHolidays.firstOrNull { it >= day.day }
                } else {
                    dayHolidays.firstOrNull()
                }

                if (targetDay != null) {
                    day.day = targetDay
                    day.toIslamic()
                    val title = reader.getDayOccasionsText(
                        calType = 1,
                        year = day.year,
                        month = day.month,
                        day = day.day,
                        sign = false,
                        sample = false
                    )
                    // The remaining-day count is measured from the start of weekRange to the found
                    // holiday.
                    val nDays = CalendarUtils.daysBetween(weekRange, day).toLong()
                    days1.add(ReminderParams(day, title, nDays.toInt()))
                    continue   // اگه پیدا شد، دوباره while
                }

                // اگر پیدا نشد، برو ماه بعد
                if (day.month == 12) {
                    day.month = 1
                    day.year += 1
                } else {
                    day.month += 1
                }

                firstIteration = false
            }

            val days2 =
                ArrayList<ReminderParams>()
            // The second search mirrors the first for calendar type 2, starting from the next week
            // range.
            val day2 = nextWeekRange.copyWith()
            firstIteration = true
            while (days2.isEmpty()) {
                val dayHolidays2 =
                    holidayRepository.getHolidays(2, day2.year, day2.month)

                val targetDay = if (firstIteration) {
                    dayHolidays2.firstOrNull { it >= day2.day }
                } else {
                    dayHolidays2.firstOrNull()
                }

                if (targetDay != null) {
                    day2.day = targetDay
                    // The month form is captured before toIslamic and stored as the entry's date,
                    // while the day count is still measured from weekRange rather than
                    // nextWeekRange.
                    val day2Struct = day2.toMonth()
                    day2.toIslamic()
                    val title = reader.getDayOccasionsText(
                        calType = 2,
                        year = day2.year,
                        month = day2.month,
                        day = day2.day,
                        sign = false,
                        sample = false
                    )
                    days2.add(
                        ReminderParams(
                            day2Struct,
                            title,
                            CalendarUtils.daysBetween(weekRange, day2.toMonth()).toInt()
                        )
                    )
                    continue
                }

                // ماه بعد
                if (day2.month == 12) {
                    day2.month = 1
                    day2.year += 1
                } else {
                    day2.month += 1
                }

                firstIteration = false
            }

            // Takes the head of the first non-empty list, then swaps in any head whose solarDate
            // compares earlier. Because the loop stops once upcoming is non-empty, only that
            // single earliest entry is moved, and a tie keeps the days1 entry.
            arrayOf(days1, days2).apply {
                while (upcoming.isEmpty()) {
                    var nearest: ReminderParams? = null
                    var nearestListIndex = 0
                    for (j in indices) {
                        if (this[j].isNotEmpty()) {
                            nearest = this[j][0]
                            nearestListIndex = j
                            break
                        }
                    }
                    if (nearest != null) {
                        for (j in indices) {
                            if (this[j].isNotEmpty() && this[j][0].solarDate.compareDates(nearest!!.solarDate) < 0) {
                                nearest = this[j][0]
                                nearestListIndex = j
                            }
                        }
                        upcoming.add(nearest!!)
                        this[nearestListIndex].removeAt(0)
                    } else {
                        break
                    }
                }
            }

            var text = ""
            var text2 = ""
            // Each upcoming entry appends the localized title prefix plus its label to the card
            // label, and its day count plus a fixed suffix to the footer. With no entry, both are
            // cleared.
            if (upcoming.size > 0) {
                upcoming.indices.forEach { nearestPastIndex ->
                    val param = upcoming[nearestPastIndex]
                    text = text + context.getString(R.string.near_event_title) + " " + param.label
                    text2 = text2 + param.count +
                        " \u0631\u0648\u0632 \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647"
                }
                cardData.label = text
                cardData.footer = text2
            } else {
                cardData.label = ""
                cardData.footer = ""
            }
            initialize()
        }
    }

    companion object {
        /**
         * Weak reference to a live card, reset to null when its view is destroyed.
         */
        var instance: WeakReference<NearEventCardPresenter>? = null
        private const val CARD_KEY = "NearEvent"
    }
}
