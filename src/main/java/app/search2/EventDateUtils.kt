package app.search2

import app.calendar.event.OccurrenceExpander
import app.calendar.event.EventModel
import app.date.Epoch
import app.date.StructDay
import app.date.StructMonth
import app.di4.AppContextProvider
import app.occasion.data.OccasionRepository
import calendar.occasion.HolidayRepository
import java.util.Calendar

// ------------------------------------------
// EVENT & DATE UTILITIES
// ------------------------------------------
/**
 * Processes a set of [EventRecurrenceInfo] occurrences to insert section headers (Year/Day)
 * and merge specific holiday data into the list.
 *
 * @param input The flat list of event occurrences sorted by time.
 * @param todayTime Timestamp in milliseconds; a leading year header is added only if the first occurrence is not after it.
 * @return A [Set] of [DateValue] containing a mix of [Year], [Day], and [EventRecurrenceInfo].
 */
fun buildItems(
    input: Set<EventRecurrenceInfo>,
    todayTime: Long,
): Set<DateValue> {
    // Empty input returns before the repository or the app context is touched.
    return if (input.isEmpty())
        emptySet()
    else {
        // Starting from the first occurrence's value means the loop adds no Year for it; only the
        // check below can.
        var lastYear = input.first().value
        val repo = OccasionRepository(AppContextProvider.getAppContext())
        HolidayRepository(repo).run {
            // buildSet keeps insertion order, so each header stays directly before the occurrences
            // it introduces.
            buildSet<DateValue> {
                // The first year's header appears only when the first occurrence is at or before
                // todayTime.
                if (input.first().time <= todayTime)
                    add(Year(input.first().startDate.year))

                var lastDate: StructMonth? = null

                for (cur in input.iterator()) {
                    if (cur.value != lastYear) {
                        add(Year(cur.value))
                        lastYear = cur.value
                    }

                    cur.startDate.let {
                        // Relies on input ordered by time, so each date's occurrences are adjacent
                        // and share one Day header.
                        if (lastDate != it) {
                            // Fridays count as holidays whatever the occasion data says.
                            add(
                                Day(
                                    date = it,
                                    isHoliday = it.toDay().getDayOfWeek() == Calendar.FRIDAY
                                            || isHoliday(it.toIslamic(), 2)
                                            || isHoliday(it, 1),
                                    solarDayOfWeek = it.getDayOfWeek()
                                )
                            )
                            lastDate = it
                        }
                    }

                    add(cur)
                }
            }
        }
    }
}

/**
 * January 1st of the year ten years after the current one; upper bound for event end timestamps.
 */
private val today = StructMonth(
    year = StructDay.today().toMonth().year + 10,
    month = 1,
    day = 1
)

/**
 * Finds the latest end timestamp among a set of events, clamped to the start of [today].
 */
fun latestEnd(events: Set<EventModel>): Long =
    events.maxOfOrNull { it.end.millis }
        ?.let { it.coerceAtMost(today.computeStartMillis()) }
        ?: 0L

/**
 * Finds the earliest start timestamp among a set of events.
 */
fun earliestStart(events: Set<EventModel>): Long =
    events.minOfOrNull { it.start.millis } ?: 0L

/**
 * Expands a set of event models into a flat list of [EventRecurrenceInfo]
 * occurrences that fall within the specified [period], sorted by time.
 */
fun expandOccurrences(
    events: Set<EventModel>,
    period: LongRange
): Set<EventRecurrenceInfo> {
    // Duplicates are kept until toSet below, which keeps the first of equal occurrences;
    // sortedWith is stable, so equal times keep event order.
    return buildList {
        events.forEach { event ->
            OccurrenceExpander(
                rule = event.recurrence,
                startDate = event.start,
                endDate = event.end
            )
                .getOccurrences(Epoch(period.start), Epoch(period.endInclusive))
                .mapNotNull { occurrence ->
                    // Keep only occurrences within the span covered by all events
                    occurrence.takeIf {
                        // Occurrences past the ten-year cap applied in latestEnd are dropped even
                        // when inside period.
                        earliestStart(events) <= it.millis &&
                                it.millis <= latestEnd(events)
                    }?.let {
                        EventRecurrenceInfo(
                            event = event,
                            startDate = occurrence.toStructMonth(),
                            startTime = occurrence.toStructTime(),
                            time = occurrence.millis
                        )
                    }
                }
                .let { addAll(it) }
        }
    }
        .sortedWith(compareBy { it.time })
        .toSet()
}
