package app.activitylog

import android.content.Context
import activitylog.ActivityLogRepository
import app.location3.AppSettings
import com.prilavel.update.data.model.ActivityLogManagementConfig
import app.log2.TotalLogSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart
import kotlin.time.Duration.Companion.seconds
import app.usecase.SuspendUseCase

/**
 * Watches the total log size and hands each emission to TotalLogSizeCollector.
 */
class LogSizeChecker(
    val context: Context,
    private val logDao: ActivityLogRepository,
) : SuspendUseCase<Unit, Any?>(Dispatchers.IO) {

    /**
     * Zero means no send has been checked yet.
     */
    var lastCheckTime = 0L
    /**
     * Settings are read once per instance, so later config changes are not seen.
     */
    val activityLogConfig: Lazy<ActivityLogManagementConfig?> =
        lazy { AppSettings.getInstance(context).activityLogManagementConfig }

    @OptIn(FlowPreview::class)
    suspend fun checkAndEnqueueLogSender() {
        // Check if logging is enabled
        val config = activityLogConfig.value
        // A missing config does not stop the check; only an explicit sendLog other than true does.
        if (config?.sendLog != true && config != null) {
            return
        }

        // Check if log collection is enabled
        val logSizeConfig = activityLogConfig.value
        // Only a value of exactly 0 disables collection; a missing config continues.
        if (logSizeConfig?.collectLogSeconds == 0L && logSizeConfig != null) {
            return
        }

        // Use Flow-based query on total_log_size_view; each settled emission goes to
        // TotalLogSizeCollector. As in the watch's compiled copy (LogSizeMonitor), bursts within 5
        // seconds collapse to the last value and an upstream error emits a total of 0 and ends
        // the flow; the upload scheduling runs when the collection starts.
        val totalSizeFlow = logDao.logDao.getTotalLogSizeFlow()
        totalSizeFlow
            .debounce(5.seconds)
            .catch { emit(TotalLogSize(0L)) }
            .onStart { ConfigDispatchLambda(this@LogSizeChecker)(this) }
            .collect(TotalLogSizeCollector(this))
    }

    override suspend fun dispatchSuspended(params: Unit) = checkAndEnqueueLogSender()
}
