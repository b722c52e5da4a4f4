/*
 * Collects log record updates and schedules a one-time upload worker once enough logs build up.
 * Each emitted item goes through sendIfNeeded, which returns early when under two minutes have
 * passed since the last schedule, when the log config is missing or disabled, or when the count is
 * not above the threshold. Otherwise it flushes the log store and enqueues unique work. The
 * monitor's lastLogSize holds the time of the last schedule.
 */
package unnamed

import app.location3.AppSettings

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.prilavel.log.domain.worker.LogSenderWorker
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes

class LogSenderTrigger(val state: LogSizeMonitor) : FlowCollector<LogRecordBuilder> {
    override suspend fun emit(value: LogRecordBuilder) = sendIfNeeded(value)

    suspend fun sendIfNeeded(item: LogRecordBuilder) {
        // A null count is treated as 0.
        val size = item.logCount ?: 0L
        val timeFinder = System.currentTimeMillis() - this.state.lastLogSize
        val minInterval = 2.minutes
        // E.g. last schedule at 100000 ms and now 190000 gives 90000, below 120000, so nothing is
        // sent.
        if (timeFinder < minInterval.inWholeMilliseconds) return
        val logDynamicConfig = AppSettings.getInstance(this.state.context).getActivityLogManagementConfig() ?: return
        if (!logDynamicConfig.isEnabled) return
        if (size <= logDynamicConfig.sendPolicy.threshold) return
        this.state.logStore.flush()

        // Schedule the one-time log sender work
        val context = this.state.context
        val workManager = WorkManager.getInstance(context)
        val logConfig = AppSettings.getInstance(context).getActivityLogManagementConfig()
        if (logConfig != null && logConfig.isEnabled) {
            val constraints = AppSettings.getInstance(context).getWorkConstraints()
            val request = OneTimeWorkRequest.Builder(LogSenderWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.MINUTES)
                .build()
            // REPLACE swaps any pending request under this name for the new one.
            workManager.enqueueUniqueWork("onetime_log_sender", ExistingWorkPolicy.REPLACE, request)
        }
        // Updated only after the threshold check passes, so skipped items do not restart the
        // two-minute wait.
        this.state.lastLogSize = System.currentTimeMillis()
    }
}
