/*
 * Syncs contacts as background work by wiring the Room contact DAO, a remote data source and the
 * database into a repository, wrapping it in a use case and running it once per attempt.
 */
package com.prilavel.events.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.calendar.month.SyncContactsUseCase
import app.di.AppModule
import app.events.sync.EventRepository2
import com.prilavel.database.room.ApplicationDatabase
import settings.PreferencesRepository

class SyncContactsWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    // The contacts repository as the DI builds it (kind 13): the contact DAO, the app's preferences
    // DataStore and the database; it reaches the contacts API itself.
    private val syncer = EventRepository2(
        ApplicationDatabase.getInstance(context).getContactDao(),
        PreferencesRepository(AppModule.provideDataStore(context)),
        ApplicationDatabase.getInstance(context)
    )
        .let(::SyncContactsUseCase)

    override suspend fun doWork(): Result {
        return try {
            syncer(Unit)
            Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so counts 0, 1 and 2 retry and a failure on the fourth
            // run is final.
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }
}
