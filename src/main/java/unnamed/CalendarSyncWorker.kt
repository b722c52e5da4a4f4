/*
 * When the sync gate allows it, syncs calendar events page by page on the IO dispatcher, then
 * refreshes widgets and calendar data. Sync state is kept in the bill repository's local store as
 * a next-page token and a server timestamp, and both are rewritten after each saved page. A stored
 * timestamp with a blank token takes the DelayedRefreshBlock path; otherwise the paging loop runs.
 * A 410 failure runs the scheduler and pages again; any other failure throws
 * UnAuthorizedException.
 */
package unnamed

import app.usecase.SuspendUseCase

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CalendarSyncWorker(
    private val billRepository: BillRepository,
    private val settingsStore: ScheduleSyncTask,
    private val scheduler: CalendarUpdateWorker,
    private val calendarRepository: CalendarRepository,
    private val syncGate: SyncPreferences,
    private val appContext: Context,
    private val reminderStore: ReminderStore,
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(input: Unit) {
        refreshCalendarWidgets()
    }

    private suspend fun checkAndRun() {
        scheduler.execute(Unit)
        processSyncLoop()
    }

    private suspend fun handleResult(result: RequestResult<SyncEventResponse>) {
        when (result) {
            is RequestResult.Success -> processPayload(result.data)
            is RequestResult.Failure -> {
                // Status 410 runs the scheduler and then restarts paging from the stored token.
                // Every other failure code aborts the sync by throwing.
                if (result.code == 410) {
                    checkAndRun()
                } else {
                    throw UnAuthorizedException(StringUiText(result.message))
                }
            }
        }
    }

    private suspend fun processPayload(response: SyncEventResponse?) {
        // A null response counts as no events. Below, its timestamp falls back to 0 and its token
        // to an empty string, which ends the paging loop.
        val events = response?.events ?: emptyList()
        val saved = settingsStore.saveEvents(events)

        // The token and timestamp advance only after the events are saved. If the save fails, the
        // token stays the same and the loop stops.
        if (saved !is Result2.Success) return

        val repository = billRepository as BillRepositoryImpl
        StoreEditor.edit(
            repository.localStore.dataStore,
            ServerTimestampUpdate(response?.serverTimestamp ?: 0L)
        )
        StoreEditor.edit(
            repository.localStore.dataStore,
            NextPageTokenUpdate(response?.nextPageToken ?: "")
        )
    }

    private suspend fun fetchAndHandle(token: String?) {
        val safeToken = token ?: ""
        val result = coroutineScope(QueryPrefix(billRepository as BillRepositoryImpl, safeToken))
        handleResult(result as RequestResult<SyncEventResponse>)
    }

    // Pages through the events until the stored token is empty or stops changing.
    private suspend fun processSyncLoop() {
        val localStore = (billRepository as BillRepositoryImpl).localStore
        // A run makes at most MAX_PAGES_ALLOWED fetches. For example, a null token is sent as ""
        // and stores B, so the loop continues. The fetch with B stores "", so the loop stops after
        // two fetches.
        repeat(MAX_PAGES_ALLOWED) {
            val currentToken = localStore.readNextPageToken()
            fetchAndHandle(currentToken)
            val newToken = localStore.readNextPageToken()
            if (newToken.isNullOrBlank() || newToken == currentToken) return
        }
    }

    private suspend fun scheduleRefresh() {
        val repository = billRepository as BillRepositoryImpl
        val serverTime = repository.localStore.fetchServerTimestamp()
        val result =
            coroutineScope(DelayedRefreshBlock(repository, serverTime)) as RequestResult<SyncEventResponse>
        handleResult(result)
    }

    private suspend fun refreshCalendarWidgets() {
        if (syncGate.isEnabled()) {
            shouldSync()
            // The widget refresh runs in its own IO scope and is not awaited, so the calendar
            // update below can run before it finishes.
            CoroutineScope(Dispatchers.IO).launch(block = WidgetRefreshCoroutine(this@CalendarSyncWorker))
            calendarRepository.updateCalendar(appContext)
            val eventBus = AppEventBus.getInstance()
            eventBus.removeListener(ExtraInfo("updateCalendarInfo", "update"))
            eventBus.removeListener(ExtraInfo("ShowRemind", "update"))
        }
    }

    private suspend fun hasNewContent(): Boolean {
        val localStore = (billRepository as BillRepositoryImpl).localStore
        val token = localStore.readNextPageToken()
        val time = localStore.fetchServerTimestamp()
        // Returns true only for a blank token with a nonzero timestamp. For example, token "" with
        // time 5 returns true, and token "" with time 0 returns false.
        return token.isNullOrBlank() && time != 0L
    }

    private suspend fun shouldSync() {
        if (hasNewContent()) {
            scheduleRefresh()
        } else {
            processSyncLoop()
        }
    }

    companion object {
        private const val MAX_PAGES_ALLOWED = 100
    }
}
