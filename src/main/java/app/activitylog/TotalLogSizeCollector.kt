package app.activitylog

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.date.MinuteUnit
import app.location3.AppSettings
import app.log2.TotalLogSize
import com.prilavel.log.domain.worker.LogSenderWorker
import kotlinx.coroutines.flow.FlowCollector

/**
 * LogSizeChecker's collector of the stored logs' total size (the merged MultiActionCollector's
 * type 0): once the total passes the batch minimum, it enqueues a one-time log upload, at most
 * once every two minutes.
 */
class TotalLogSizeCollector(private val outputCollector: LogSizeChecker) : FlowCollector<TotalLogSize?> {

    override suspend fun emit(value: TotalLogSize?) {
        // A null total counts as zero, which never exceeds the threshold.
        val totalSize = value?.totalLogSize ?: 0L

        // With no config or no batch size the threshold is Long.MAX_VALUE, so no send is
        // ever triggered.
        val collectLogSeconds = outputCollector.activityLogConfig.value?.batchSizeConfig?.min?.toLong()
            ?: Long.MAX_VALUE

        if (totalSize > collectLogSeconds) {
            val now = System.currentTimeMillis()
            // Throttles enqueueing: nothing happens unless more than MinuteUnit(2) has
            // passed since lastCheckTime.
            if (now - outputCollector.lastCheckTime > MinuteUnit(2).toMillis()) {
                val wm = WorkManager.getInstance(outputCollector.context)
                val settings =
                    AppSettings.getInstance(outputCollector.context).activityLogManagementConfig
                if (settings?.sendLog == true) {
                    val constraints =
                        AppSettings.getInstance(outputCollector.context).workConstraints
                    // The !! throws if no work constraints are configured.
                    val oneTime = OneTimeWorkRequestBuilder<LogSenderWorker>()
                        .setConstraints(constraints!!)
                        .build()
                    // APPEND_OR_REPLACE queues behind a pending upload under the same
                    // name, or replaces the chain if it failed or was cancelled.
                    wm.enqueueUniqueWork(
                        "onetime_log_sender",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        oneTime
                    )
                }

                // Stamped even when sending is off, so that case is throttled too.
                outputCollector.lastCheckTime = System.currentTimeMillis()
            }
        }
    }
}
