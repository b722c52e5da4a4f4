/*
 * Loads the events of the month that contains this date and collects them for its days. It lists
 * every day of the month and requests events from the first day's midnight to 23:59:59.999 on the
 * last day. On success it collects the flow with LoadEventsCoroutine through collectLatest; any
 * other result does nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import java.util.Calendar

suspend fun CalendarDate.DateInfo.dateRangeCoroutine(viewModel: SettingsViewModel2) {
    val selectedMonth: CalendarDate.DateInfo = this
    // A 30-day month, for example, yields the days 1..30.
    val dayRange: IntRange = 1..CalendarDate.DateInfo.daysInMonth(selectedMonth.year, selectedMonth.month)
    val monthDays: List<CalendarDate.DateInfo> =
        dayRange.map { CalendarDate.DateInfo(selectedMonth.year, selectedMonth.month, it) }

    // From the start of the first day to the last millisecond of the last day of the month
    val range: Pair<Long, Long> = Pair(
        monthDays.first().toMidnightMillis(), monthDays.last().let { lastDay ->
            val gregorian = lastDay.toGregorian()
            // Calendar.MONTH is zero-based, so the Gregorian month is reduced by one.
            Calendar.getInstance(lastDay.timeZone).apply {
                set(Calendar.YEAR, gregorian.year)
                set(Calendar.MONTH, gregorian.month - 1)
                set(Calendar.DAY_OF_MONTH, gregorian.day)
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis
        }
    )

    val result: Result2<Flow<List<EventDetail>?>> = viewModel.preferences.execute(Pair(range.first, range.second))
    if (result is Result2.Success) {
        val eventsFlow = result.data as Flow<List<EventDetail>?>
        val collector = LoadEventsCoroutine(viewModel, monthDays, selectedMonth, null)
        eventsFlow.collectLatest(collector)
    }
}
