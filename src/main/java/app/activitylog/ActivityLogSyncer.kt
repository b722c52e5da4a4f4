/*
 * Uploads locally stored activity logs in batches capped by a byte size and removes them from
 * local storage based on the server's answer. syncLogs reschedules the periodic sender and reads
 * the config. It then loops: collect a batch, send it, and delete, keep or retry its events, until
 * nothing (or, unless forced, too little) remains. One retry counter lives across iterations, and
 * the current batch is dropped once it passes maxRetries.
 */
package app.activitylog

import activitylog.ActivityLogRepository
import android.content.Context
import android.provider.Settings
import app.location3.AppSettings
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.network3.safeApiCall
import app.log2.LogEntity
import com.prilavel.log.data.dataSource.remote.models.ActivityLogResponseDto
import unnamed.AppLogPager
import app.jobs.LogSenderScheduler
import kotlin.jvm.internal.Ref

class ActivityLogSyncer(
    private val applicationContext: Context,
    private val repository: ActivityLogRepository,
    private val remoteSource: AppLogPager,
    private val sources: ActivityLogRepository
) {

    /**
     * Removes events by id through `sources`, while sending goes through `repository`; every path
     * that stops a batch from being resent ends here.
     */
    private suspend fun updateLogs(list: ArrayList<String>) {
        sources.logDao.deleteLogs(eventIds = list)
    }

    suspend fun syncLogs(forced: Boolean): Result<Unit> {
        val config =
            AppSettings.getInstance(applicationContext).activityLogManagementConfig
        // This runs before the config check, so it happens even when sending is disabled (the
        // periodic upload is then cancelled).
        LogSenderScheduler.scheduleLogSender(applicationContext)

        if(config == null || !config.sendLog) return Result.success(Unit)

        val deviceId= Settings.Secure.getString(applicationContext.contentResolver,Settings.Secure.ANDROID_ID)

        // Reset after a full success or a non-retryable error, so it counts consecutive failures.
        val retries= Ref.IntRef()
        // Ends only at the break below; each pass re-collects, so kept events come back in the
        // next batch.
        while (true) {
            val maxByte=config.batchSizeConfig.max.toLong()
            val threshold=config.batchSizeConfig.min.toLong()

            val logsToSend= remoteSource.collectLogsUpTo(maxByte,config.eventFilter) as List<LogEntity>
            val totalSize=logsToSend.sumOf { it.logSize.toLong() }

            // With min 1000 and a 600-byte batch, an unforced sync stops, while a forced one sends
            // it; an empty batch always stops.
            if (logsToSend.isEmpty() || (!forced && totalSize < threshold)) break

            val result= safeApiCall { repository.sendActivityLogs(logsToSend,deviceId!!) }
            val response = (result as? SuccessResult)?.data as ActivityLogResponseDto?

            when {
                result is SuccessResult && response?.statusCode == 500 -> {
                    // Accepted logs and logs rejected for reasons other than PUSH_FAILED are dropped, the rest are retried
                    val retryIds = response?.errors?.filter { error -> error.errors.none { it != "PUSH_FAILED" } }?.map { it.eventId }
                        ?: logsToSend.map { it.eventId }
                    // With batch a, b, c, where b has only PUSH_FAILED and c has other errors, a
                    // and c are deleted and b stays. With no errors list, nothing is deleted.
                    updateLogs(ArrayList(logsToSend.map { it.eventId }.filter { it !in retryIds }))
                    retries.element++
                }
                result is SuccessResult -> {
                    updateLogs(ArrayList(logsToSend.map { it.eventId }))
                    retries.element=0
                }
                // Timeouts and server errors keep the whole batch for the next pass.
                result is ErrorResult && result.code in listOf(408, 500)->{
                    retries.element++
                }
                result is ErrorResult -> {
                    updateLogs(ArrayList(logsToSend.map { it.eventId }))
                    retries.element=0
                }
            }
            // Drop the batch once the retry limit is exceeded
            if(retries.element > config.maxRetries){
                // With maxRetries 3, the fourth failure in a row deletes the batch.
                updateLogs(ArrayList(logsToSend.map { it.eventId }))
                retries.element=0
            }
        }
        return Result.success(Unit)
    }
}
