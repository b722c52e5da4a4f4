/*
 * Builds the calendar sync object graph by hand from the worker's application context and runs it
 * once. Every collaborator is built from the dependencies obtained for that context. A single
 * TokenManager instance is passed to both ScheduleSyncTask and UserPreferences, and a new
 * ReminderEventRepository gets its own alarm table and mapper.
 */
package unnamed

import androidx.work.ListenableWorker
import com.prilavel.events.domain.worker.SyncEventWorker
import kotlinx.coroutines.CoroutineScope

class SyncEventsContinuation(
    private val worker: SyncEventWorker
) {
    suspend operator fun invoke(scope: CoroutineScope): ListenableWorker.Result {
        val appDependencies = appDependencies(worker.appContext)

        val apiService = appDependencies.apiService
        val tokenManager = TokenManager()
        val scheduleSyncTask = ScheduleSyncTask(appDependencies, tokenManager)
        val calendarUpdateWorker = CalendarUpdateWorker(worker.appContext, apiService, appDependencies)
        val syncEventsWithAccountUseCase = SyncEventsWithAccountUseCase()
        val appContext = worker.appContext
        val userPreferences = UserPreferences(tokenManager)
        val reminderEventRepository = ReminderEventRepository(
            EventAlarmTable(),
            EventAlarmMapper(),
            appDependencies.logInterceptor,
            apiService
        )

        val calendarSyncWorker = CalendarSyncWorker(
            appDependencies = appDependencies,
            scheduleSyncTask = scheduleSyncTask,
            calendarUpdateWorker = calendarUpdateWorker,
            syncEventsWithAccountUseCase = syncEventsWithAccountUseCase,
            preferences = userPreferences,
            appContext = appContext,
            reminderEventRepository = reminderEventRepository
        )

        // The sync's return value is not used. The worker reports success whenever this call
        // returns, and an exception thrown here propagates to the caller instead.
        calendarSyncWorker(Unit)
        return ListenableWorker.Result.Success()
    }
}
