/*
 * Loads the data for today's screen into separate StateFlows, one per section, each written by a
 * coroutine on Dispatchers.IO. The init block starts every load once and enqueues a background
 * event sync, and onResumeView and updateDate re-run parts of it. The countdown and timeline loads
 * keep collecting a flow, so their Jobs are stored and cancelled before a relaunch. The other
 * loads read once and finish.
 */
package com.prilavel.myToday.ui.fragment

import android.app.Application
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.events.domain.worker.SyncEventWorker
import app.countdown.CountDownTimerModel
import app.events.query.EventsByDateQuery
import app.date.Epoch
import app.date.TimeOfDay
import app.calendar2.CalendarUtils
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkUtils
import app.sync.SyncStarter
import app.profile2.ProfileIdCheck
import repository.AppRepository
import app.coroutine.SuccessResult
import app.location3.AppSettings
import shiftschedule.ShiftType
import app.calendar.events.EventSyncer
import app.calendar.events.TimelineFlowProvider
import app.prayer.state.CountDownTimerItem
import app.prayer.state.CountDownTimerUiState
import app.prayer.state.DayOfWeekState
import app.prayer.state.MyTodayWebViewUiState
import app.prayer.state.OccasionsUiState
import app.prayer.state.PrayerTimes
import app.prayer.state.PrayerTimesUiState
import app.prayer.state.ShiftUiState
import app.prayer.state.TimelineUiState
import app.ui.text.UiText.ResourceErrorMessage
import app.ui.text.StringUiText
import app.ui.text.UiText
import unnamed.CalendarDateProvider
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import timeline.TimelineUiModel

class MyTodayFragmentViewModel(
    val appContext: Application,
    private val repository: AppRepository,
    private val updateTimeLineUseCase: EventSyncer,
    private val getTimelineEventsUseCase: TimelineFlowProvider,
    private val getDayCountDownTimerUseCase: EventsByDateQuery,
    val isUserLoggedInUseCase: ProfileIdCheck,
    private val getTodayOccasionUseCase: SyncStarter,
    private val dateTimeUtil: CalendarUtils
) : BaseViewModel(appContext) {

    private val _shiftUiState = MutableStateFlow(ShiftUiState(null))
    val shiftUiState: StateFlow<ShiftUiState> = _shiftUiState

    private val _webViewUiState = MutableStateFlow(MyTodayWebViewUiState(null))
    val webViewUiState: StateFlow<MyTodayWebViewUiState> = _webViewUiState

    private val _countDownTimerUiState = MutableStateFlow(CountDownTimerUiState(emptyList(), 0))
    val countDownTimerUiState: StateFlow<CountDownTimerUiState> = _countDownTimerUiState

    /**
     * Placeholder times are shown until getTodayPrayerTimes publishes the stored ones.
     */
    private val _prayerTimesUiState = MutableStateFlow(
        PrayerTimesUiState(
            PrayerTimes("00:00", "00:00", "00:00", "00:00", "00:00", "00:00", "00:00", "00:00"),
            null
        )
    )
    val prayerTimesUiState: StateFlow<PrayerTimesUiState> = _prayerTimesUiState

    internal val _timelineUiState = MutableStateFlow(TimelineUiState(emptyList(), false, true, false))
    val timelineUiState: StateFlow<TimelineUiState> = _timelineUiState

    /**
     * Starts from the calendar's day index so the section has a value before getTodayAmaal
     * replaces it with the repository's value.
     */
    private val _amaalUiState = MutableStateFlow(DayOfWeekState(CalendarDateProvider.getInstance(appContext).getDayIndex()))
    val amaalUiState: StateFlow<DayOfWeekState> = _amaalUiState

    private val _occasionUiState = MutableStateFlow(OccasionsUiState(emptyList()))
    val occasionUiState: StateFlow<OccasionsUiState> = _occasionUiState

    /**
     * Holds the running countdown collector so a relaunch can cancel it; without this each resume
     * would add another collector writing the same state.
     */
    private var countDownTimersJob: Job? = null

    /**
     * Holds the timeline collector for the same reason, cancelled in getTimeLineData.
     */
    private var timelineDataJob: Job? = null


    /**
     * The launched loads run concurrently, so they can finish in any order. The timeline is both
     * synced (updateTimeLine) and observed (getTimeLineData), and the observer picks up what the
     * sync stores.
     */
    init {
        syncEvents()
        getWebViewUrl()
        updateTimeLine()
        getShift()
        getTodayPrayerTimes()
        getTimeLineData()
        getCountDownTimers()
        getTodayOccasions()
        getTodayAmaal()
    }

    /**
     * Queries the timers of the current month and rebuilds the whole list on every emission. The
     * upcoming index is worked out only then, or when this is relaunched, and not as time passes.
     */
    private fun getCountDownTimers() {
        countDownTimersJob?.cancel()
        countDownTimersJob = viewModelScope.launch(Dispatchers.IO) {
            val today = Calendar.getInstance().timeInMillis

            val todayDate = Epoch(today)

            val currentMonth = dateTimeUtil.getMonth(todayDate.millis)

            when (val result =
                getDayCountDownTimerUseCase.executeSuspending(currentMonth)) {
                is SuccessResult -> {
                    // A non-success result leaves the countdown state as it was.
                    @Suppress("UNCHECKED_CAST")
                    (result.data as Flow<List<CountDownTimerModel>>).collectLatest { items ->

                        val upcomingCounterIndex = getUpcomingCounterIndex(items)

                        _countDownTimerUiState.update { state ->
                            state.copy(
                                list = items.map { item ->
                                    CountDownTimerItem(
                                        id = item.id,
                                        dueTimeMillis = item.date,
                                        dueTime = TimeOfDay.fromMillis(
                                            millis = item.date,
                                            zone = TimeZone.getDefault()
                                        ).formatHourMinute(),
                                        title = StringUiText(item.title)
                                    )
                                },
                                upcomingCounterIndex = upcomingCounterIndex
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Wraps the stored city name so it can sit in the prayer-times state next to the times.
     */
    private suspend fun getPrayerTimesCity(): UiText {
        val cityName = repository.getCityName()
        return StringUiText(cityName)
    }

    /**
     * An inactive shift writes null, so the message is cleared and not just left stale.
     */
    private fun getShift(): Job = viewModelScope.launch(Dispatchers.IO) {
        val isShiftActive = repository.isShiftActive()

        _shiftUiState.update {
            it.copy(
                todayShiftMessage = if (isShiftActive) getTodayShiftMessage() else null,
            )
        }
    }


    private fun getTimeLineData() {
        // Loading is set before the old collector is cancelled. Only an emission clears it, so a
        // non-success result leaves it true.
        updateTimeLineLoadingState(true)
        timelineDataJob?.cancel()
        timelineDataJob = viewModelScope.launch(Dispatchers.IO) {
            // The use case gives the stored timeline of the day holding the given instant (today)
            // as a flow that emits again on every change.
            when (val result =
                getTimelineEventsUseCase.executeSuspending(Calendar.getInstance().timeInMillis)) {
                is SuccessResult -> {
                    @Suppress("UNCHECKED_CAST")
                    (result.data as Flow<List<TimelineUiModel>>).collectLatest { events ->
                        _timelineUiState.update { state ->
                            state.copy(data = events, isLoading = false)
                        }
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Replaces the initial day index from the constructor.
     */
    private fun getTodayAmaal(): Job = viewModelScope.launch(Dispatchers.IO) {
        val amaal = repository.getTodayAmaal()
        _amaalUiState.update {
            DayOfWeekState(amaal)
        }
    }

    /**
     * Not tracked in a Job, so repeated calls would run side by side. This one runs once from
     * init.
     */
    private fun getTodayOccasions() {
        viewModelScope.launch(Dispatchers.IO) {
            val occasions = getTodayOccasionUseCase.executeSuspending(Unit)
            _occasionUiState.update {
                @Suppress("UNCHECKED_CAST")
                it.copy(occasionList = occasions.value() as? List<EvnotroOccasionModel> ?: emptyList())
            }
        }
    }

    /**
     * The city is read after the times in the same coroutine, so both reach the UI in one update.
     */
    private fun getTodayPrayerTimes(): Job = viewModelScope.launch(Dispatchers.IO) {
        val prayerTimes = repository.getTodayPrayerTimes()
        val city = getPrayerTimesCity()
        _prayerTimesUiState.update {
            it.copy(prayerTimes = prayerTimes, prayerTimesCity = city)
        }
    }


    /**
     * Returns null when the resolved shift type has no text, which getShift treats as no message.
     */
    private suspend fun getTodayShiftMessage(): UiText? {

        val shiftId = repository.getTodayShiftId()

        // Unknown shift ids are shown as a break
        val currentShift = (ShiftType.shiftMap[shiftId] ?: ShiftType.BREAK_SHIFT).shiftText

        return currentShift?.let { ResourceErrorMessage(it) }
    }


    /**
     * Compares each timer with the current instant. For timers at 09:00, 13:00 and 18:00 checked
     * at 12:00 the result is 1; if all are past, indexOfFirst gives -1.
     */
    private fun getUpcomingCounterIndex(items: List<CountDownTimerModel>): Int {

        return items.indexOfFirst {
            it.date > Epoch(Calendar.getInstance().timeInMillis).millis
        }
    }


    /**
     * Re-read on resume and date change, so a URL that changed in storage reaches the UI.
     */
    private fun getWebViewUrl(): Job = viewModelScope.launch(Dispatchers.IO) {
        val url = repository.getWebViewUrl()
        _webViewUiState.update {
            it.copy(webViewUrl = url)
        }
    }


    /**
     * Checked on demand each time; nothing is cached.
     */
    fun isInternetConnected(): Boolean = NetworkUtils.isConnected(appContext)

    /**
     * Unique work named by the tag with REPLACE means a new request takes the place of a pending
     * one, so repeated calls leave at most one sync queued.
     */
    private fun syncEvents() {

        val mContext = appContext
        val EVENT_TAG = "SyncEvents"

        val workRequestBuilder = OneTimeWorkRequest.Builder(SyncEventWorker::class.java)
            .addTag(EVENT_TAG).setConstraints(
                AppSettings.getInstance(mContext).workConstraints
            )

        // Expedited work needs API 31 or higher here. If the expedited quota is used up, the
        // request runs as ordinary work instead of failing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            workRequestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        }
        val oneTimeRequest = workRequestBuilder.build()

        WorkManager.getInstance(mContext).enqueueUniqueWork(
            EVENT_TAG,
            ExistingWorkPolicy.REPLACE,
            oneTimeRequest
        )
    }

    private fun updateTimeLineLoadingState(isLoading: Boolean) {
        _timelineUiState.update { state ->
            state.copy(isLoading = isLoading)
        }
    }

    /**
     * The timeline collector is not restarted here because it keeps receiving changes. The
     * countdown collector is relaunched so its upcoming index is recomputed.
     */
    override fun onResumeView() {
        super.onResumeView()
        getWebViewUrl()
        updateTimeLine()
        getShift()
        getCountDownTimers()
    }

    /**
     * Restarts the timeline collector, which shows the loading state again. Pass true to also
     * enqueue the event sync.
     */
    fun updateDate(shouldSyncEvents: Boolean = false) {

        if (shouldSyncEvents) {
          syncEvents()
        }
        updateTimeLine()
        getTimeLineData()
        getWebViewUrl()
    }

    /**
     * Fire-and-forget: callers cannot wait for the timeline update to finish. The use case syncs
     * the stored timeline of the day it is given: today.
     */
    fun updateTimeLine() {
        viewModelScope.launch(Dispatchers.IO) {
            updateTimeLineUseCase.executeSuspending(Epoch(Calendar.getInstance().timeInMillis).toStructDay())
        }
    }

    /**
     * Returns the Job so a caller can wait for the write or cancel it.
     */
    fun updateEventTimelineCheckStatus(eventId: Long, isChecked: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateCheckStatus(eventId, isChecked)
        }


}
