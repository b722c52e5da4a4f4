/*
 * Hands out the ConnectivityManager system service on request and schedules a one-time
 * SyncEventWorker run under the unique name "SyncEvents", with constraints taken from AppSettings.
 */
package app.di

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.prilavel.events.domain.worker.SyncEventWorker
import javax.inject.Provider
import app.location3.AppSettings

class SyncEventScheduler(
    val context: Context,
) : Provider<ConnectivityManager?> {
    override fun get(): ConnectivityManager? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    fun enqueueSync(eventName: String?) {
        // Any other name, null included, schedules nothing.
        if (eventName == "syncEvent") {

            val syncRequest =
                OneTimeWorkRequest
                    .Builder(SyncEventWorker::class.java)
                    .addTag("SyncEvents")
                    .setConstraints(AppSettings.getInstance(context).workConstraints)

            // Expedited work is only requested on Android 12 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // When the expedited quota is used up, the request runs as ordinary work instead
                // of being rejected.
                syncRequest.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }

            val builtSyncRequest = syncRequest.build()

            // REPLACE cancels any pending or running work under the same name, so repeated calls
            // leave only the newest request.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    "SyncEvents",
                    ExistingWorkPolicy.REPLACE,
                    builtSyncRequest,
                )
        }
    }
}
