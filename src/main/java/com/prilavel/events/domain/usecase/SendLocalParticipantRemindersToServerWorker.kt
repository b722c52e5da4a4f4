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
import app.calendar.month.FilterUnsyncedUseCase
import app.events.sync.EventRepository

class SendLocalParticipantRemindersToServerWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    // Sends the reminders chosen for the events the user takes part in (not hosts), over the
    // repository built from the context.
    private val reminderSender = FilterUnsyncedUseCase(EventRepository.fromContext(context))

    override suspend fun doWork(): Result {
        return try {
            reminderSender(Unit)
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
