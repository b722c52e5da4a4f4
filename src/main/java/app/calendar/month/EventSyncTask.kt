package app.calendar.month

import app.events.sync.EventRepository as SyncEventRepository
import android.content.Context
import reminder.alarm.AlarmScheduler
import base.UseCase
import bus.RxBus
import com.google.android.gms.internal.measurement.u0_2
import com.prilavel.events.data.dataSource.remote.model.SyncEventResponse
import app.events.sync.EventRepository
import app.events.sync.lastTimestamp
import app.events.sync.nextPage
import app.events.sync.setLastServerTimestamp
import app.events.sync.setNextPageToken
import app.events.sync.SaveSyncedEventsUseCase
import app.ui.coroutines.UnAuthorizedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import message.BusMessage
import app.network3.ApiResult
import app.network3.ErrorResult
import network.SuccessResult
import outcome.Success
import app.profile2.ProfileIdCheck
import remind.RemindAlarmManager
import app.ui.text.UiText

/**
 * Syncs events with the server, stores the paging state, then rebuilds remind alarms and tells the
 * calendar and remind screens to refresh.
 */
class EventSyncTask(
    repository: SyncEventRepository,
    val eventCache: SaveSyncedEventsUseCase,
    val cleaner: EventCleaner,
    val settings: AlarmScheduler,
    val networkChecker: ProfileIdCheck,
    val context: Context,
    val tracker: u0_2
) : UseCase<Unit, Unit>(Dispatchers.IO) {

    val repository: EventRepository = repository

    override suspend fun execute(params: Unit) {
        refreshCalendar()
    }

    suspend fun refreshCalendar() {

        // Without a profile id nothing is synced, alarms stay as they are, and no refresh is
        // posted.
        if (!networkChecker.hasProfileId()) return

        runIfNeeded()

        CoroutineScope(Dispatchers.IO).launch {
            tracker.invoke(Unit)
        }

        // rebuild the remind alarms
        val remindManager = RemindAlarmManager(context, 0)
        RemindAlarmManager.cancelAll(context)
        // Alarms are cancelled synchronously, but scheduling is not awaited, so the bus messages
        // below can go out before alarms are rebuilt.
        CoroutineScope(Dispatchers.IO).launch {
            remindManager.scheduleAll(context)
        }

        val bus = RxBus.getInstance()
        bus.post(BusMessage("updateCalendarInfo", "update"))
        bus.post(BusMessage("ShowRemind", "update"))
    }

    suspend fun runIfNeeded() {
        // A stored timestamp with no page token left means an incremental fetch; otherwise the
        // task pages through from the current token.
        if (hasPendingSync()) {
            waitAndApply()
        } else {
            pollPendingEvents()
        }
    }

    suspend fun pollPendingEvents() {
        var pages = 0
        val maxPages = 100

        // At most 100 pages per run, so a server that keeps returning new tokens cannot loop
        // forever.
        while (pages < maxPages) {
            pages++
            val prevNextPage = repository.nextPage()

            submitEvent(prevNextPage)

            val afterNextPage = repository.nextPage()

            // stop once no further page is reported or the token did not move on
            if (afterNextPage.isNullOrBlank() || afterNextPage == prevNextPage) return
        }
    }

    suspend fun waitAndApply() {
        val lastTimestamp = repository.lastTimestamp()

        handleSyncResult(repository.fetchEvents(lastTimestamp))
    }

    suspend fun handleSyncResult(result: ApiResult<SyncEventResponse>) {
        when (result) {
            is SuccessResult -> {
                saveSyncResponse(result.data)
            }
            is ErrorResult -> {
                // 410 clears all local events and paging state, then polls again from an empty
                // token.
                if (result.code == 410) {
                    resetAndPoll()
                } else {
                    throw UnAuthorizedException(UiText(result.errorMessage))
                }
            }
            else -> {}
        }
    }

    // true when no page token is left and a last sync time is stored
    suspend fun hasPendingSync(): Boolean {
        val nextPage = repository.nextPage()
        val lastTimestamp = repository.lastTimestamp()
        return !(!nextPage.isNullOrBlank() || lastTimestamp == 0L)
    }

    suspend fun saveSyncResponse(response: SyncEventResponse?) {
        val saved = eventCache.invoke(response?.getEvents() ?: emptyList())
        // Timestamp and token advance only after the events are stored, so a failed save retries
        // the same page.
        if (saved !is Success) return
        // A null response resets both values, which forces paging on the next run.
        repository.setLastServerTimestamp(response?.getServerTimestamp() ?: 0L)
        repository.setNextPageToken(response?.getNextPageToken() ?: "")
    }

    suspend fun resetAndPoll() {
        cleaner.invoke(Unit)
        pollPendingEvents()
    }

    suspend fun submitEvent(jsonString: String?) = handleSyncResult(repository.submit(jsonString ?: ""))
}
