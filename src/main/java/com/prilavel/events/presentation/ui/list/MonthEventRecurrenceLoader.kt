/*
 * Loads the event recurrences of one month and feeds them to the day list. It builds one
 * StructMonth per day of the given month and turns the first and last days into a time range. The
 * range runs from the first day's start to 23:59:59.999 on the last day. It passes that range to
 * the view model's recurrence use case. On success it collects the returned flow until it
 * completes, handing each list to DayEventItemsBuilder; any other result ends the load with
 * nothing built.
 */
package com.prilavel.events.presentation.ui.list

import app.coroutine.SuccessResult
import app.date.StructMonth
import app.calendar.event.EventRecurrenceModel
import calendar.conversion.CalendarConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import java.util.Calendar

internal class MonthEventRecurrenceLoader(
    private val startDate: StructMonth,
    private val viewModel: MonthEventsViewModel
) {

    suspend fun load() {
        // The first six months have 31 days, the others 30; the twelfth has 29 outside leap years.
        val daysInMonth = if (startDate.month <= 6) {
            31
        } else if (startDate.month >= 12 && !CalendarConverter.getInstance().isLongYear(startDate.year.toDouble())) {
            29
        } else {
            30
        }
        // The list always holds at least 29 entries, so first() and last() below cannot throw;
        // month 7, for example, gives days 1 to 30.
        val message = (1..daysInMonth)
            .map { StructMonth(startDate.year, startDate.month, it) }

        val startTime: Long = message.first().computeStartMillis()
        val endDayOfMonth: StructMonth = message.last()
        val endDay = endDayOfMonth.toDay()
        // The end instant is computed in the last day's own time zone, so it falls at the end of
        // that day as that zone sees it.
        val cal = Calendar.getInstance(endDayOfMonth.timeZone)
        cal.set(Calendar.YEAR, endDay.year)
        // Calendar months are zero-based, so month 7 is stored as 6.
        cal.set(Calendar.MONTH, endDay.month - 1)
        cal.set(Calendar.DAY_OF_MONTH, endDay.day)
        // Pushing the end to the last millisecond keeps every event on the final day inside the
        // range.
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        cal[Calendar.MILLISECOND] = 999
        val endTime = cal.timeInMillis

        val result = viewModel.getEventRecurrencesInTimeRangeUseCase(Pair(startTime, endTime))
        if (result is SuccessResult) {
            @Suppress("UNCHECKED_CAST")
            val eventsFlow = result.data as Flow<List<EventRecurrenceModel>>
            // collectLatest cancels a builder still working on an older list as soon as a newer
            // list arrives.
            eventsFlow.collectLatest(
                DayEventItemsBuilder(viewModel, message, startDate, null) as suspend (List<EventRecurrenceModel>) -> Unit
            )
        }
    }
}
