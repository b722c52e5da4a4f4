/*
 * Syncs contacts as background work by wiring the Room contact DAO, a remote data source and the
 * database into a repository, wrapping it in a use case and running it once per attempt.
 */
package com.prilavel.events.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.prilavel.database.room.ApplicationDatabase
import unnamed.ApiProvider
import unnamed.ContactsRemoteDataSource
import unnamed.ContactsRepository
import unnamed.SyncContactsUseCase

class SyncContactsWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    private val syncer = ContactsRepository(
        ApplicationDatabase.getInstance(context).getContactDao(),
        ContactsRemoteDataSource(ApiProvider.getInstance(context)),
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
