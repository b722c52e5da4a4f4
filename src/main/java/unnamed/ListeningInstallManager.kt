/*
 * Keeps the stored installed-package rows in step with a remote endpoint. Stored rows are parsed
 * into packages, joined into one tilde-separated payload and posted. A confirmed upload deletes
 * the rows with package_status=1 from listen_install_tbl, and any failure leaves them for the next
 * call. checkInstalledPackage first updates one row and then uploads in the background, syncPending
 * uploads inline and reports the result, and scheduleInstallWorker hands a single package to a delayed
 * WorkManager worker.
 */
package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.config.urls.UrlKey
import app.install.InstallTracker
import com.prilavel.base.data.remote.retrofit.APIInterface
import com.prilavel.service.worker.ListeningInstallWorker
import header.HeaderKeyCache
import network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class ListeningInstallManager(
    context: Context,
) {
    /**
     * The application context is kept so this long-lived object holds no shorter-lived context.
     */
    private val appContext = context.applicationContext

    // The tracker's table is made by its getInstance; the static reads below need it on a first install.
    init { InstallTracker.getInstance() }

    /**
     * SupervisorJob keeps one failed upload from cancelling the other uploads in this scope.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob(),
    )

    /**
     * Updates the package if it is stored, then uploads all stored packages
     * in the background when a connection is available.
     */
    fun checkInstalledPackage(packageName: String) {
        if (InstallTracker.isListed(packageName)) {
            InstallTracker.markInstalled(packageName)
        }

        // ifEmpty returns from checkInstalledPackage when no stored row parses, so nothing is sent.
        val packs = InstallTracker.getStoredRows()
            .mapNotNull { parseInstalledPackage(it) }
            .ifEmpty { return }
        val data = buildPayload(packs)
        if (NetworkUtils.isConnected(appContext)) {
            // The upload result is discarded here. When offline, this method neither sends nor
            // queues anything.
            coroutineScope.launch { upload(data) }
        }
    }

    /**
     * Uploads all stored packages. Returns true when nothing is stored,
     * false without a connection, otherwise the upload result.
     */
    suspend fun syncPending(): Boolean {
        val packs = InstallTracker.getStoredRows()
            .mapNotNull { parseInstalledPackage(it) }
            .ifEmpty { return true }
        val data = buildPayload(packs)
        if (!NetworkUtils.isConnected(appContext)) return false
        return upload(data)
    }

    /**
     * Upload function (Suspendable).
     * Thrown CancellationException is rethrown to respect Structured Concurrency.
     * Other errors return false ("keep in DB").
     */
    suspend fun upload(data: InstalledPackagePayload): Boolean {
        return try {
            // The install report (LL.php), as the news service's request sends it.
            val response = withContext(Dispatchers.IO) {
                HeaderKeyCache.getInstance(UrlKey.NEWS_URL_KEY.key)
                    .createService(APIInterface::class.java)
                    .callListenToInstallPackage(data.names, data.previousStatuses, data.ids)
                    .blockingFirst()
            }

            // Succeeds only when the request succeeded and the trimmed body is "##"
            val ok = response.isSuccessful && response.body()?.trim() == "##"

            if (ok) {
                // Only rows with package_status=1 are deleted on success, and all other rows stay.
                InstallTracker.getDatabase()
                    .delete("listen_install_tbl", "package_status=1", null)
            }
            ok
        } catch (e: CancellationException) {
            throw e // structured concurrency: don't swallow cancellations
        } catch (e: Throwable) {
            // Network/parse/etc. errors -> keep item so it can be retried later
            false
        }
    }

    /**
     * Schedules a delayed worker for a single package.
     */
    fun scheduleInstallWorker(k: Int, packageName: String) {
        // This always takes the first entry of the worker's delay table.
        val delayMinutes = ListeningInstallWorker.JOB_TIME_ARRAY[0]
        val data = Data.Builder()
            .putInt("time_key", 0)
            .putString("pack_name", packageName)
            .putInt("pack_key", k)
            .build()

        val request = OneTimeWorkRequest.Builder(ListeningInstallWorker::class.java)
            .setInputData(data)
            .setInitialDelay(delayMinutes.toLong(), TimeUnit.MINUTES)
            .addTag(packageName)
            .build()

        WorkManager.getInstance(appContext).enqueue(request)
    }

    companion object {
        // Rows are stored as "name@@previousStatus@@id".
        fun parseInstalledPackage(item: String): InstalledPackage? {
            // limit = 3 keeps any further "@@" inside the id. For example, "a@@0@@7" gives name a,
            // status 0 and id 7, while "a@@0" gives null.
            val parts = item.split("@@", limit = 3)
            if (parts.size < 3) return null
            return InstalledPackage(parts[0], parts[1], parts[2])
        }

        /**
         * Each field is joined with "~" in list order, so the i-th entry of every string belongs
         * to the same package. For example, two packages a and b with ids 7 and 9 give names "a~b"
         * and ids "7~9".
         */
        fun buildPayload(list: List<InstalledPackage>): InstalledPackagePayload = InstalledPackagePayload(
            names = list.joinToString("~") { it.name },
            previousStatuses = list.joinToString("~") { it.previousStatus },
            ids = list.joinToString("~") { it.id },
        )
    }

    data class InstalledPackage(val name: String, val previousStatus: String, val id: String)

    data class InstalledPackagePayload(
        val names: String,
        val previousStatuses: String,
        val ids: String,
    )
}
