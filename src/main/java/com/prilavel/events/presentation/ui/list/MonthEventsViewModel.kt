/*
 * Holds the state behind the month list: items for every day of a month, with each day's events
 * sorted by start time and followed by a DayInfo row. That row marks holidays and whether the day
 * has events. On creation it takes the month from the saved "eventArgs", using today for any
 * missing part. It then starts loading that month on the IO dispatcher and starts watching the
 * "SyncEvents" background work. Loaded data arrives through buildDayEventItems and
 * updateUiStateWithEvents, and sync progress through setRefreshingState and handleSyncError.
 * uiState keeps the latest list and spinner flag, while actions carries one-off scroll and dialog
 * effects.
 */
package com.prilavel.events.presentation.ui.list

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.date.StructDay
import app.date.StructMonth
import app.event2.EventList
import app.tutorial.CalendarUiEffect
import app.tutorial.DayEventItem
import app.tutorial.DayInfo
import app.tutorial.DisplayDialog
import app.tutorial.MonthEventListUiState
import app.tutorial.ScrollToDate
import app.calendar.event.EventRecurrenceModel
import app.ui.coroutines.UnAuthorizedException
import calendar.occasion.HolidayRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toUiModel
import app.lunar.LunarPrefs
import app.calendar.month.MonthEventsLoader
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

@HiltViewModel
class MonthEventsViewModel @Inject constructor(
    val myApplication: Application,
    savedStateHandle: SavedStateHandle,
    internal val getEventRecurrencesInTimeRangeUseCase: MonthEventsLoader,
    private val getHolidaysForSpecificMonthAndYearUseCase: HolidayRepository
) : BaseViewModel(myApplication) {

    private val _uiState = MutableStateFlow(
        MonthEventListUiState(date = null, dailyEvents = emptyList(), isRefreshing = false)
    )
    val uiState: StateFlow<MonthEventListUiState> get() = _uiState

    private val _actions = MutableSharedFlow<CalendarUiEffect>()
    val actions: SharedFlow<CalendarUiEffect> = _actions.asSharedFlow()

    /**
     * Without args, all three date parts come from today in init.
     */
    private val args: EventList =
        savedStateHandle["eventArgs"] ?: EventList(null, null, null)

    init {
        val timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timeZone)
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, hence the +1 above: March gives 2 + 1 = 3. Each missing
        // arg part is filled on its own, so a year given with no month or day keeps today's month
        // and day.
        val currentDay = StructDay(month = currentMonth, day = currentDayOfMonth, year = currentYear, timeZone = timeZone, cachedMillis = calendar.timeInMillis).toMonth()
        val year = args.year ?: currentDay.year
        val month = args.month ?: currentDay.month
        val day = args.day ?: currentDay.day
        loadMonthEvents(StructMonth(year, month, day))

        listenToSyncWorker()
    }

    private fun loadMonthEvents(date: StructMonth): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Every emission rebuilds the whole day list for the month (MonthEventRecurrenceLoader
            // builds the month's days and collects their events). Collection runs until
            // viewModelScope is cancelled.
            MonthEventRecurrenceLoader(date, this@MonthEventsViewModel).load()
        }

    private fun listenToSyncWorker() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each state of the "SyncEvents" work sets the spinner (shown while it runs); a
            // failed sync goes to handleSyncError (SyncEventsWorkObserver).
            SyncEventsWorkObserver(this@MonthEventsViewModel).observe()
        }
    }

    // Shows the spinner and enqueues the "SyncEvents" work, replacing a pending one.
    fun syncData() = SyncEventsEnqueuer(this).enqueue()

    /**
     * True for today's date, or for any date once a day was passed in args, so opening on a chosen
     * day always scrolls to it.
     */
    private fun shouldScrollToDate(date: StructMonth): Boolean {
        val timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timeZone)
        val todayMonth = StructDay(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            timeZone,
            calendar.timeInMillis
        ).toMonth()

        return date == todayMonth || args.day != null
    }

    // Holiday type 2 requests the lunar-calendar holidays of a month
    private fun getLunarHolidaysByMonth(dates: List<StructMonth>): Map<Int, List<Int>> {
        // dates must be in order and hold at least 16 entries. The lunar dates of the first day,
        // the 16th day (index 15) and the last day decide which lunar months are fetched.
        val firstLunarDate = dates.first().toIslamic()
        val lastLunarDate = dates.last().toIslamic()
        val middleLunarDate = dates[15].toIslamic()

        return buildMap {
            put(
                firstLunarDate.month,
                getHolidaysForSpecificMonthAndYearUseCase.getHolidays(
                    2,
                    firstLunarDate.year,
                    firstLunarDate.month
                )
            )
            // The map is keyed by lunar month only, so each month is fetched at most once. For
            // example, a first day in month 5 and a last day in month 6 give two lookups. The
            // middle day adds a third only when it lies in neither month.
            if (middleLunarDate.month != lastLunarDate.month &&
                middleLunarDate.month != firstLunarDate.month
            ) {
                put(
                    middleLunarDate.month,
                    getHolidaysForSpecificMonthAndYearUseCase.getHolidays(
                        2,
                        middleLunarDate.year,
                        middleLunarDate.month
                    )
                )
            }
            if (firstLunarDate.month != lastLunarDate.month) {
                put(
                    lastLunarDate.month,
                    getHolidaysForSpecificMonthAndYearUseCase.getHolidays(
                        2,
                        lastLunarDate.year,
                        lastLunarDate.month
                    )
                )
            }
        }
    }

    /**
     * Walks the dates in order, adding each day's events and then that day's DayInfo row. An event
     * belongs to a day only when its startDate equals the date exactly. Events whose startDate
     * matches no listed date are left out. Official holidays are fetched for the first date's
     * month only.
     */
    fun buildDayEventItems(
        dates: List<StructMonth>,
        monthRecurrences: List<EventRecurrenceModel>
    ): List<DayEventItem> {
        // Holiday type 1 requests the official solar-calendar holidays of a month
        val officialHolidays = getHolidaysForSpecificMonthAndYearUseCase.getHolidays(
            1,
            dates.first().year,
            dates.first().month
        )
        val religiousHolidays = getLunarHolidaysByMonth(dates)
        val dayEventItems = mutableListOf<DayEventItem>()
        for (date in dates) {
            val eventsForCurrentDay =
                monthRecurrences.filter { recurrence -> recurrence.startDate == date }
            val dayInfoItem = createDayInfoItem(
                date,
                eventsForCurrentDay.isNotEmpty(),
                officialHolidays,
                religiousHolidays
            )
            val sortedEventsForCurrentDay =
                eventsForCurrentDay
                    .map { it.toUiModel() }
                    .sortedWith(compareBy { it.startTime })
            // For example, a day with events at 14:00 and 09:00 yields [09:00 event, 14:00 event,
            // DayInfo].
            dayEventItems.addAll(sortedEventsForCurrentDay + listOf(dayInfoItem))
        }

        return dayEventItems
    }

    private fun createDayInfoItem(
        date: StructMonth,
        hasEvent: Boolean,
        officialHolidays: List<Int>,
        religiousHolidays: Map<Int, List<Int>>
    ): DayInfo {
        // hijriShamsi is null for a year with no entry. In that case day 29 of lunar month 2 is
        // not counted as a holiday below.
        val hijriShamsi = LunarPrefs.getInstance(getApplication<Application>()).findYear(date.year)
        // Day-of-week value 6 is the weekly holiday
        val isWeeklyHoliday = date.toDay().getDayOfWeek() == 6
        val islamicDate = date.toIslamic()
        val hijriShamsiMonths = hijriShamsi?.values
        // Days 29 and 30 of lunar month 2 bypass the holiday map. Day 30 always counts, and day 29
        // counts only when the year's value at index 1 (month 2) is 29. Any other day counts when
        // the list for its lunar month contains its day number.
        val hasNonOfficialLunarHoliday =
            if (islamicDate.month == 2 && (islamicDate.day == 29 || islamicDate.day == 30)) {
                islamicDate.day == 30 ||
                        (hijriShamsiMonths != null && hijriShamsiMonths[islamicDate.month - 1] == 29)
            } else {
                religiousHolidays[islamicDate.month]?.contains(islamicDate.day) == true
            }
        // officialHolidays holds day numbers for the first date's month, so a day matches by its
        // day number alone.
        val isNationalHoliday = date.month in 1..12 && date.day in officialHolidays
        val isOccasion = isWeeklyHoliday || hasNonOfficialLunarHoliday || isNationalHoliday

        return DayInfo(
            date = date,
            isHoliday = isOccasion,
            hasEvents = hasEvent,
            solarDayOfWeek = date.getDayOfWeek()
        )
    }

    /**
     * Only UnAuthorizedException reaches the user, as a dialog with its message. Any other sync
     * failure is ignored here.
     */
    fun handleSyncError(throwable: Throwable) {
        if (throwable is UnAuthorizedException) {
            sendAction(
                DisplayDialog(
                    throwable.errorMessage
                )
            )
        }
    }

    /**
     * updateUiStateWithEvents also clears this flag, so a finished load stops the spinner even
     * while a sync is still running.
     */
    fun setRefreshingState(isRefreshing: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isRefreshing = isRefreshing)
        }
    }

    fun updateUiStateWithEvents(date: StructMonth, dailyEvents: List<DayEventItem>) {
        // Read before the update, so the scroll fires only when the previous list was empty. The
        // first load scrolls and later reloads don't. A load that produced an empty list leaves
        // the next one still counting as the first.
        val oldUiState = _uiState.value
        _uiState.update { currentState ->
            currentState.copy(
                date = date,
                dailyEvents = dailyEvents,
                isRefreshing = false
            )
        }

        if (oldUiState.dailyEvents.isEmpty() && shouldScrollToDate(date)) {
            sendAction(ScrollToDate(date))
        }
    }

    /**
     * Each call emits from its own coroutine after delayMillis, so actions with different delays
     * arrive in delay order, not call order. actions has no replay, so an action emitted while
     * nothing collects is lost.
     */
    fun sendAction(action: CalendarUiEffect, delayMillis: Long = 0L) {
        viewModelScope.launch(Dispatchers.Default) {
            delay(delayMillis)
            _actions.emit(action)
        }
    }
}
