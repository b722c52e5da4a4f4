/*
 * Keeps the periodic LogSenderWorker in step with the activity log settings under the unique work
 * name "log_sender". When sending is enabled, the interval is clamped and the flex window is
 * computed, and the request is enqueued with a `forceSend` flag and the stored work constraints.
 * Otherwise the unique work is cancelled, so calling this after every settings change either
 * reschedules or stops the job.
 */
package app.jobs

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.prilavel.log.domain.worker.LogSenderWorker
import java.util.concurrent.TimeUnit
import app.location3.AppSettings

object LogSenderScheduler {

    fun scheduleLogSender(context: Context) {
        val wm = WorkManager.getInstance(context)
        val config = AppSettings.getInstance(context).activityLogManagementConfig

        // A missing config counts the same as `sendLog` being false and leads to cancellation.
        if (config != null && config.sendLog) {
            // Use config value, but ensure reasonable minimum (at least 15 min / 900 seconds)
            val intervalSeconds = maxOf(
                config.flushIntervalSeconds.toLong(),
                900L, // 15 minutes minimum
            )
            // Flex interval is a fifth of the repeat interval, minimum 5 min
            val flexInterval = maxOf(
                intervalSeconds / 5,
                300L, // 5 minutes minimum
            )

            // The `!!` below throws a NullPointerException if settings hold no work constraints
            // while sending is enabled.
            val constraints = AppSettings.getInstance(context).workConstraints

            // Worked example: a flushIntervalSeconds of 3600 gives an interval of 3600 s and a
            // flex of 720 s, while 600 is raised to 900 s with a flex of max(180, 300) = 300 s.
            val workRequest = PeriodicWorkRequestBuilder<LogSenderWorker>(
                intervalSeconds,
                TimeUnit.SECONDS,
                flexInterval,
                TimeUnit.SECONDS,
            )
                .setConstraints(constraints!!)
                .setInputData(
                    workDataOf("forceSend" to true),
                )
                .setInitialDelay(0, TimeUnit.SECONDS)
                .build()

            // UPDATE keeps an already enqueued "log_sender" job and applies the new spec to it
            // instead of adding a second job.
            wm.enqueueUniquePeriodicWork(
                "log_sender",
                ExistingPeriodicWorkPolicy.UPDATE,
                workRequest,
            )
        } else {
            wm.cancelUniqueWork("log_sender")
        }
    }
}
