/*
 * Runs one pass of a reminder-sending step as background work; the step is built from the
 * context's repository when the worker is created, and WorkManager is asked to retry whenever it
 * throws.
 */
package com.prilavel.events.domain.usecase

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.SuspendingFilter
import unnamed.provideRepository

class SendLocalParticipantRemindersToServerWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    private val reminderSender = SuspendingFilter(context.provideRepository())

    override suspend fun doWork(): Result {
        return try {
            reminderSender(Unit)
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
