/*
 * Runs a background job that refreshes the remote app configuration and then queues its own next
 * run. doWork ends in failure, without re-scheduling, when there is no network or when the fetch
 * returns false or throws. Only after a successful fetch does it read the interval from
 * preferences and pass it to the injected scheduler, which keeps the cycle going.
 */
package com.prilavel.service.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes
import app.location3.AppSettings
import unnamed.IntentHelper
import unnamed.NewsWorkScheduler
import unnamed.RemoteConfigFetcher

@HiltWorker
class GetNewsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val newsRepository: RemoteConfigFetcher,
    private val workManager: NewsWorkScheduler,
    private val preferences: AppSettings
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (!IntentHelper.isNetworkAvailable(applicationContext))
            return Result.failure()
        val newsServiceResultSuccess = try {
            newsRepository.fetchAppConfig()
        } catch (cancellationException: CancellationException) {
            // rethrow so that coroutine cancellation propagates
            throw cancellationException
        } catch (ex: Throwable) {
            // Any other error counts as a failed fetch, so the check below returns failure and no
            // next run is queued.
            false
        }
        if (!newsServiceResultSuccess)
            return Result.failure()

        // The stored value is used as a number of minutes, so the default of 360 queues the next
        // run 360 minutes later. Zero or negative values are raised to 1, which keeps the delay at
        // one minute or more.
        var deltaHour = preferences.prefs.getInt("DeLtaHour", 360)
        if (deltaHour < 1) {
            deltaHour = 1
        }

        //Schedule auto news service check to call again
        val duration = deltaHour.minutes

        val minDuration = 1.minutes

        val delay = if (duration < minDuration) {
            minDuration
        } else {
            duration
        }

        workManager.schedule(
            delay,
            true,
            ExistingWorkPolicy.APPEND_OR_REPLACE
        )

        return Result.success()
    }

    companion object
}
