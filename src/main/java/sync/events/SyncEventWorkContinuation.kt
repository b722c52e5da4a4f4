package sync.events

import account.work.AccountRepository2
import androidx.work.ListenableWorker
import app.calendar.month.EventCleaner
import app.calendar.month.EventSyncTask
import app.events.sync.EventRepository
import app.events.sync.SaveSyncedEventsUseCase
import app.config4.EventDatabaseHelper
import app.config4.EventManagementsTable
import app.profile2.ProfileIdCheck
import com.prilavel.events.domain.worker.SyncEventWorker

/**
	 * Performs the work of synchronizing events and scheduling related tasks.
	 *
	 * The method constructs the necessary collaborators (repositories, database
	 * helpers, task executors) and delegates the heavy work to [EventSyncTask].
	 *
	 * @param worker The [SyncEventWorker] instance executing this work.
	 * @return [androidx.work.ListenableWorker.Result.success()] when the sync completes.
	 */
	suspend fun runSyncEventWork(worker: SyncEventWorker): ListenableWorker.Result {
        // Collaborators are built fresh on every run, and the one eventRepository supplies the
        // DAOs to the use case, cleaner and task.
        val eventRepository = EventRepository.fromContext(worker.appContext)
        // The same AccountRepository instance is shared by SaveSyncedEventsUseCase and ProfileIdCheck.
        val accountRepository = AccountRepository2()
        val syncUseCase = SaveSyncedEventsUseCase(
            eventRepository,
            accountRepository
        )
        val eventCleaner = EventCleaner(
            worker.appContext,
            eventRepository.eventDao,
            eventRepository
        )
        val appContext = worker.appContext
        val profileIdCheck = ProfileIdCheck(accountRepository)
        val widgetInfo = LegacyEventTablesCleanup(
            EventDatabaseHelper(),
            EventManagementsTable(),
            eventRepository.participantDao,
            eventRepository.eventDao
        )
        val eventSyncTask = EventSyncTask(
            eventRepository,
            syncUseCase,
            eventCleaner,
            profileIdCheck,
            appContext,
            widgetInfo
        )
        eventSyncTask.executeSuspending(Unit)
        // Success is returned once executeSuspending returns; an exception thrown by it propagates
        // out of this function rather than producing a retry or failure result.
        return ListenableWorker.Result.success()
    }
