/*
 * Schedules background event sync through WorkManager, both as a one-off unique job and as a
 * repeating unique job, and exposes the one-off job's status. enqueueSyncWork, getSyncWorkFlow and
 * isSyncRunning must all use the same unique name, "SyncEvents", or the observers would watch a
 * different job. schedulePeriodicSync reads an on/off switch and a minute count from the reader
 * and cancels the periodic job when sync is off. startDataCollection lets non-suspending callers
 * run that suspend function on an IO coroutine.
 */
package unnamed

import app.location3.AppSettings

import settings.PreferencesRepository

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prilavel.events.domain.worker.SyncEventWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object EventSyncScheduler {
    @JvmStatic
    fun enqueueSyncWork(context: Context) {
        val workID = "SyncEvents"
        val tag = workID
        val workerName = SyncEventWorker::class.java
        val requestBuilder = OneTimeWorkRequest.Builder(workerName)
            .addTag(tag)
            .setConstraints(AppSettings.getInstance(context).workConstraints)
        // Expedited mode is requested only on API 31 and up; when the expedited quota is used up,
        // the job runs as normal work instead of failing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBuilder
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        }
        val request = requestBuilder
            .build()
        val workManager = WorkManager.getInstance(context)
        // REPLACE cancels any queued or running "SyncEvents" job before this one is enqueued.
        workManager.enqueueUniqueWork(
            workID,
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    suspend fun schedulePeriodicSync(context: Context, dataStoreReader: PreferencesRepository) {

        if (!dataStoreReader.getNotificationsEnabled()) {
            val workID = "PeriodicSyncEvents"
            val workManager = WorkManager.getInstance(context)
            workManager.cancelUniqueWork(workID)
            return
        }
        // The count is read as minutes: 5 is raised to 15 below, while 30 stays 30.
        var abstractTimeInterval = dataStoreReader.getSortOrder().toLong()
        val constraints = AppSettings.getInstance(context).workConstraints
        val workerName = SyncEventWorker::class.java
        // Periodic work cannot repeat more often than every 15 minutes
        if (abstractTimeInterval < 15L) {
            abstractTimeInterval = 15L
        }
        val workID = "PeriodicSyncEvents"
        val tag = workID
        val request = PeriodicWorkRequest.Builder(
            workerName,
            abstractTimeInterval,
            TimeUnit.MINUTES
        ).setConstraints(constraints).addTag(tag).build()
        val workManager = WorkManager.getInstance(context)
        // UPDATE keeps an existing periodic job and applies the new interval and constraints to
        // it.
        workManager.enqueueUniquePeriodicWork(workID, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    @JvmStatic
    fun startDataCollection(context: Context, dataStoreReader: PreferencesRepository) {
        // The new scope is not stored, so callers cannot cancel this launch.
        CoroutineScope(Dispatchers.IO).launch {
            schedulePeriodicSync(context, dataStoreReader)
        }
    }

    @JvmStatic
    fun getSyncWorkFlow(context: Context): Flow<WorkInfo?> {
        val workID = "SyncEvents"
        val workInfoFlow = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWorkFlow(workID)
            .map { it.firstOrNull() }
        return workInfoFlow
    }

    suspend fun isSyncRunning(application: Application): Boolean {
        val syncWorkFlow = getSyncWorkFlow(application)
        val firstWork = syncWorkFlow.firstOrNull()
        // Only the first emitted value is checked, so this is a one-time snapshot; a null or any
        // other state returns false.
        return firstWork?.state == WorkInfo.State.RUNNING
    }
}
