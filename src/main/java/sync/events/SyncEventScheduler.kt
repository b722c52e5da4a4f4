package sync.events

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
import app.location3.AppSettings
import com.prilavel.events.domain.worker.SyncEventWorker
import flow.IndexedFlow
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import settings.PreferencesRepository

/**
 * Coordinates scheduling of one-time and periodic work related to
 * synchronizing event data. The scheduler builds work requests using
 * WorkManager constraints, enqueues unique work to avoid duplicates, and
 * exposes a flow of WorkInfo for progress monitoring.
 *
 * Side-effects:
 * - Enqueues/cancels work in the Android WorkManager.
 */
object SyncEventScheduler {

	/**
     * Enqueues a one-time work request to synchronize events.
     *
     * Builds a one-time work request using the `SyncEventWorker` and the
     * WorkManager constraints obtained from AppSettings. The request is enqueued under the
     * unique name "SyncEvents" with a REPLACE policy so subsequent enqueues
     * cancel previous pending work.
     *
     * @param application The Application used to obtain the constraints and schedule work.
     */
    @JvmStatic
    fun enqueueOneTimeSync(application: Application) {
        val builder = OneTimeWorkRequest.Builder(SyncEventWorker::class.java)
            .addTag("SyncEvents")
            .setConstraints(
                AppSettings.getInstance(application).workConstraints
            )
        // Expedited work is requested only on Android 12 (API 31) and later; once the expedited
        // quota is used up it runs as normal work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setExpedited(
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            )
        }
        val request = builder.build()
        // REPLACE cancels any pending or running "SyncEvents" request, so only this one remains.
        WorkManager.getInstance(application)
            .enqueueUniqueWork(
                "SyncEvents",
                ExistingWorkPolicy.REPLACE,
                request
            )
    }

	/**
     * Returns a flow built on WorkManager's `getWorkInfosForUniqueWorkFlow`
     * for the unique work "SyncEvents".
     *
     * Using the unique work name ensures all enqueued requests for the same logical work are tracked
     * together, including repeated enqueues that follow the `ExistingWorkPolicy.REPLACE` behavior.
     *
     * @param application The `Application` used to obtain the WorkManager instance.
     * @return An [IndexedFlow] over the work infos of the configured work name.
     */
    @JvmStatic
    fun observeSyncWork(application: Application): IndexedFlow {
        // Tracking by unique name covers every request enqueued under "SyncEvents", including
        // replaced ones.
        val liveData = WorkManager.getInstance(application)
            .getWorkInfosForUniqueWorkFlow("SyncEvents")
        return IndexedFlow(liveData, 7)
    }

    /**
	 * Schedules or cancels periodic background sync depending on preferences.
	 *
	 * When notifications are disabled the existing periodic work is cancelled.
	 * Otherwise a new or updated PeriodicWorkRequest is enqueued with a
	 * minimum period of 15 minutes and the WorkManager constraints.
	 *
	 * This is a suspending function because the preferences are read through suspending calls.
	 *
	 * @param context Application context used to obtain WorkManager and constraints.
	 * @param eventRepository Repository that provides the sync preferences.
	 */
	suspend fun enqueuePeriodicSync(context: Context, eventRepository: PreferencesRepository) {
        val enabled = eventRepository.getNotificationsEnabled()
        if (!enabled) {
            // Cancels by unique name, matching the name used when the periodic work is enqueued
            // below.
            WorkManager.getInstance(context)
                .cancelUniqueWork("PeriodicSyncEvents")
        } else {
            // The value from getSortOrder is used as the sync interval in minutes.
            val syncMinute = eventRepository.getSortOrder().toLong()
            val constraints = AppSettings.getInstance(context).workConstraints
            val workName = "PeriodicSyncEvents"
            // 15 minutes is WorkManager's minimum periodic interval, so smaller values are raised
            // to it. Example: 5 becomes 15, while 30 stays 30.
            val effectiveMinutes = if (syncMinute < 15L) 15L else syncMinute
            val builder = PeriodicWorkRequest.Builder(
                SyncEventWorker::class.java,
                effectiveMinutes,
                TimeUnit.MINUTES
            )
                .setConstraints(constraints!!)
                .addTag(workName)
            val request = builder.build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.UPDATE, request)
        }
    }

	/**
     * Checks whether the app has an active one-time event-sync WorkManager
     * job currently running.
     *
     * @param application The application context used to access the WorkManager.
     * @return `true` if the event-sync work is currently running, `false` otherwise.
     */
    suspend fun isSyncRunning(application: Application): Boolean {
        val flow = observeSyncWork(application)
        // Only the first emission is taken, so this reports the state at call time; a null result
        // counts as not running.
        val workInfo = flow.first() as WorkInfo?
        return workInfo?.state == WorkInfo.State.RUNNING
    }
}
