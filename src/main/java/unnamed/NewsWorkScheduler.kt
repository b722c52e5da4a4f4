/*
 * Queues GetNewsWorker, which fetches the app configuration and news and then queues its own next
 * run, as unique one-time work after the given delay. The policy decides what happens to a run
 * that is already queued; a run that must reach the server waits for a connected network.
 */
package unnamed

import app.location3.AppSettings

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.prilavel.service.worker.GetNewsWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Duration

class NewsWorkScheduler @Inject constructor(
    val context: Context,
    val appPreferences: AppSettings
) {
    fun schedule(delay: Duration, requiresNetwork: Boolean, policy: ExistingWorkPolicy) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (requiresNetwork) NetworkType.CONNECTED else NetworkType.NOT_REQUIRED)
            .build()
        val request = OneTimeWorkRequest.Builder(GetNewsWorker::class.java)
            .setInitialDelay(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, policy, request)
    }

    companion object {
        const val WORK_NAME = "GetNewsWorker"
    }
}
