/*
 * Syncs events from the server on Dispatchers.IO. After a profile-id check, runIfNeeded uses a
 * timestamp fetch when a last sync time is stored and no page token remains, and paged fetches
 * otherwise. Each answer goes through handleSyncResult: success saves events and only then stores
 * the new timestamp and token, 410 wipes local data via EventCleaner and pages again, and other
 * errors throw. Legacy cleanup and alarm scheduling are then launched without being awaited, and
 * two update messages are posted.
 */
package app.calendar.month

import app.events.sync.EventRepository as SyncEventRepository
import android.content.Context
import app.usecase.SuspendUseCase
import app.coroutine.SuccessResult as Success
import app.data.TaggedValue
import app.event.alarm.EventAlarmModule
import app.event.alarm.EventAlarmScheduler
import app.multi.EventChannel
import app.network3.safeApiCall
import app.ui.text.StringUiText
import retrofit2.Response
import com.prilavel.events.data.dataSource.remote.model.EventDto
import com.prilavel.events.data.dataSource.remote.model.SyncEventResponse
import app.events.sync.EventRepository
import app.events.sync.FetchEventsCall
import app.events.sync.FetchEventsPageCall
import app.events.sync.lastTimestamp
import app.events.sync.nextPage
import app.events.sync.setLastServerTimestamp
import app.events.sync.setNextPageToken
import app.events.sync.SaveSyncedEventsUseCase
import app.ui.coroutines.UnAuthorizedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network3.ApiResult
import app.network3.ApiResult.ErrorResult
import app.network3.ApiResult.SuccessResult
import app.profile2.ProfileIdCheck
import sync.events.LegacyEventTablesCleanup

class EventSyncTask(
    repository: SyncEventRepository,
    val eventCache: SaveSyncedEventsUseCase,
    val cleaner: EventCleaner,
    val networkChecker: ProfileIdCheck,
    val context: Context,
    val tracker: LegacyEventTablesCleanup
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    val repository: EventRepository = repository

    override suspend fun dispatchSuspended(parameters: Unit) {
        refreshCalendar()
    }

    suspend fun refreshCalendar() {

        // Without a profile id nothing runs: no fetch, no alarm rebuild and no messages.
        if (!networkChecker.hasProfileId()) return

        runIfNeeded()

        // This job runs in a new scope, so refreshCalendar does not wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            tracker.invoke(Unit)
        }

        // rebuild the remind alarms
        val remindManager = EventAlarmModule(context)
        // Cancelling happens before the scheduling job is launched, so the rebuilt alarms are not
        // removed by it.
        EventAlarmModule.cancelAllAlarms(context)
        CoroutineScope(Dispatchers.IO).launch {
            EventAlarmScheduler(remindManager, context).schedule()
        }

        val bus = EventChannel.getDefault()
        bus.post(TaggedValue("updateCalendarInfo", "update"))
        bus.post(TaggedValue("ShowRemind", "update"))
    }

    suspend fun runIfNeeded() {
        if (hasPendingSync()) {
            waitAndApply()
        } else {
            pollPendingEvents()
        }
    }

    suspend fun pollPendingEvents() {
        var pages = 0
        // Caps the loop at 100 fetches; stored tokens A, then B, then blank give two fetches.
        val maxPages = 100

        while (pages < maxPages) {
            pages++
            val prevNextPage = repository.nextPage()

            // If saving fails, the stored token stays the same and the equality check below ends
            // the loop; a non-410 error throws out of it.
            submitEvent(prevNextPage)

            val afterNextPage = repository.nextPage()

            // stop once no further page is reported or the token did not move on
            if (afterNextPage.isNullOrBlank() || afterNextPage == prevNextPage) return
        }
    }

    suspend fun waitAndApply() {
        val lastTimestamp = repository.lastTimestamp()

        handleSyncResult(safeApiCall { FetchEventsCall(repository, lastTimestamp)() as Response<*> })
    }

    suspend fun handleSyncResult(result: ApiResult) {
        when (result) {
            is SuccessResult -> {
                saveSyncResponse(result.data as SyncEventResponse?)
            }
            is ErrorResult -> {
                // A 410 wipes and pages again from inside the current call, which may itself be
                // inside pollPendingEvents.
                if (result.code == 410) {
                    resetAndPoll()
                } else {
                    // Any other code throws, which also skips the cleanup, alarm rebuild and
                    // messages in refreshCalendar.
                    throw UnAuthorizedException(StringUiText(result.errorMessage))
                }
            }
            else -> {}
        }
    }

    // true when no page token is left and a last sync time is stored
    suspend fun hasPendingSync(): Boolean {
        val nextPage = repository.nextPage()
        val lastTimestamp = repository.lastTimestamp()
        // Example: token null and timestamp 5000 give true; token B gives false.
        return !(!nextPage.isNullOrBlank() || lastTimestamp == 0L)
    }

    suspend fun saveSyncResponse(response: SyncEventResponse?) {
        // A null response saves an empty list and, on success, stores timestamp 0L, so the next
        // hasPendingSync returns false.
        val saved = eventCache.invoke(response?.events ?: emptyList<EventDto>())
        if (saved !is Success) return
        repository.setLastServerTimestamp(response?.serverTimestamp ?: 0L)
        repository.setNextPageToken(response?.nextPageToken ?: "")
    }

    suspend fun resetAndPoll() {
        cleaner.invoke(Unit)
        pollPendingEvents()
    }

    suspend fun submitEvent(jsonString: String?) = handleSyncResult(safeApiCall { FetchEventsPageCall(repository, jsonString ?: "")() as Response<*> })
}
