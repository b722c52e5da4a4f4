/*
 * Uploads stored log sessions as background work, with the log store and the uploader created
 * lazily the first time doWork uses them.
 */
package com.prilavel.log.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import activitylog.ActivityLogRepository
import app.activitylog.ActivityLogSyncer
import app.jobs.LazyCreator
import app.jobs.LazyServiceFactory
import unnamed.RetryableUploadException
import java.io.IOException

class LogSenderWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    private val logStore by lazy { LazyServiceFactory(context, 0)() as ActivityLogRepository }
    private val uploader: ActivityLogSyncer by lazy { LazyCreator(0, context, this)() as ActivityLogSyncer }

    fun getLogsRepository(): ActivityLogRepository = logStore

    override suspend fun doWork(): Result {
        return try {
            // Defaults to false when the caller passes nothing, and is handed straight to
            // syncLogs.
            val forceSend: Boolean = inputData.getBoolean("forceSend", false)
            uploader.syncLogs(forceSend).fold(
                onSuccess = { Result.success() },
                onFailure = { exception ->
                    when (exception) {
                        is RetryableUploadException -> Result.retry()
                        else -> Result.failure()
                    }
                }
            )
        } catch (e: Exception) {
            // Exceptions that are thrown rather than returned are sorted the same way, and an
            // IOException is also treated as retryable.
            if (e is RetryableUploadException || e is IOException) Result.retry() else Result.failure()
        }
    }
}
