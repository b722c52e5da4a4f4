package app.activitylog

import android.content.Context
import activitylog.ActivityLogRepository
import app.location3.AppSettings
import com.prilavel.update.data.model.ActivityLogManagementConfig
import kotlinx.coroutines.Dispatchers
import nz.j
import nz.l
import nz.q_2
import nz.r_2
import nz.w_2
import app.usecase.SuspendUseCase

/**
 * Watches the total log size and hands each emission to MultiActionCollector type 0.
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

        // Use Flow-based query on total_log_size_view; each emission goes to MultiActionCollector
        val totalSizeFlow = logDao.logDao.getTotalLogSizeFlow()
        w_2(
            r_2.p(j(q_2(l(), totalSizeFlow, null), 2), TotalLogSizeOperator(2, null)),
            TotalLogSizeAction(this, null)
        ).collect(MultiActionCollector(this, 0))
    }

    override suspend fun dispatchSuspended(params: Unit) = checkAndEnqueueLogSender()
}
