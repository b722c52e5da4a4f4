/*
 * Tracks packages the app is waiting to see installed, using rows of listen_install_tbl and a
 * chain of delayed one-time jobs. Each run first passes pending rows (package_status 0) whose
 * package is now installed to changeAllStatus. It then re-checks the row named by pack_key. If
 * that row is still not at index 1, the job enqueues itself again with a higher time_key and a
 * delay taken from JOB_TIME_ARRAY, or deletes the row on the last attempt. Once no retry is
 * needed, rows with package_status 1 start installRepository.syncPending (the upload of the stored packages), and a true result
 * cancels every job tagged with those package names.
 */
package com.prilavel.service.worker

import android.content.Context
import android.database.Cursor
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import app.install.InstallRecord
import app.install.InstallTracker
import app.calendar2.PackageInstallChecker
import unnamed.ListeningInstallManager

@HiltWorker
class ListeningInstallWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val installRepository: ListeningInstallManager
) : CoroutineWorker(context, workerParameters) {

    /**
     * Created on first access through the delegate in doWork, so the table helper is fetched only
     * when a run actually starts.
     */
    private val databaseInstance = lazy { InstallTracker.getInstance() }

    override suspend fun doWork(): Result {
        // Missing keys fall back to 0 and an empty name, so the first job in a chain can be
        // enqueued without any input data.
        val timeKey = inputData.getInt("time_key", 0)
        val packName = inputData.getString("pack_name") ?: ""
        val packKey = inputData.getInt("pack_key", 0)

        databaseInstance.value

        val cursor = InstallTracker.getDatabase().rawQuery(
            "SELECT * FROM listen_install_tbl WHERE package_status=0",
            null
        )
        val data = ArrayList<InstallRecord>()
        // On an empty result the count is 0, so the loop body never runs and data stays empty.
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            data.add(
                InstallRecord(
                    cursor.getInt(cursor.getColumnIndex("id_package")),
                    cursor.getString(cursor.getColumnIndex("package_name")),
                    cursor.getInt(cursor.getColumnIndex("package_status")),
                    cursor.getInt(cursor.getColumnIndex("before_status"))
                )
            )
            cursor.moveToNext()
        }
        cursor.close()
        if (data.isNotEmpty()) {
            val packageList = ArrayList<InstallRecord>()

            data.forEach { localPackInfo ->
                //if exist
                if (PackageInstallChecker.getInstance().isPackageInstalled(applicationContext, localPackInfo.packageName))
                    //add to change status
                    packageList.add(localPackInfo)
            }

            // Status changes are written before the pack_key row is re-read below, so that lookup
            // sees them.
            packageList.forEach { pack ->
                InstallTracker.markInstalled(pack.packageName)
            }

            val query = "select *  From listen_install_tbl where id_package=" + packKey
            val cursor: Cursor = InstallTracker.getDatabase().rawQuery(query, null)
            cursor.moveToFirst()
            val newData = if (cursor.count > 0) {
                InstallRecord(
                    cursor.getInt(cursor.getColumnIndex("id_package")),
                    cursor.getString(cursor.getColumnIndex("package_name")),
                    cursor.getInt(cursor.getColumnIndex("package_status")),
                    cursor.getInt(cursor.getColumnIndex("before_status"))
                )
            } else {
                null
            }
            cursor.close()

            if (newData == null || newData.status != 1) {
                // retry later with the next delay, or drop the record after the last attempt
                if (timeKey <= 3) {
                    // Traced: time_key 0 enqueues time_key 1 after JOB_TIME_ARRAY[1] = 30
                    // minutes, and time_key 2 enqueues time_key 3 after 60 minutes. If the row is
                    // still unresolved on that last run, it is deleted. A time_key above 3 neither
                    // retries nor deletes.
                    if (timeKey == 3) {
                        InstallTracker.getDatabase().delete(
                            "listen_install_tbl",
                            "id_package=" + packKey,
                            null
                        )
                    } else {
                        val getOldDataWorkData = Data.Builder()
                            .putInt("time_key", timeKey + 1)
                            .putString("pack_name", packName)
                            .putInt("pack_key", packKey).build()

                        // The package-name tag is what lets cancelAllWorkByTag below stop this
                        // pending retry once installation starts.
                        val getOldDataWorkRequest: OneTimeWorkRequest =
                            OneTimeWorkRequestBuilder<ListeningInstallWorker>()
                                .setInputData(getOldDataWorkData)
                                .setInitialDelay(
                                    JOB_TIME_ARRAY[timeKey + 1].toLong(), TimeUnit.MINUTES
                                )
                                .addTag(packName)
                                .build()
                        WorkManager.getInstance(applicationContext).enqueue(getOldDataWorkRequest)
                    }
                }
                // Returns success even when a retry was enqueued, so WorkManager does not retry
                // this job itself and the status-1 check is skipped on this path.
                return Result.success()
            }
        }

        // Reached when no pending rows exist or when the pack_key row already has index 1.
        val statusCursor = InstallTracker.getDatabase().rawQuery(
            "SELECT * FROM listen_install_tbl WHERE package_status=1",
            null
        )
        val dataList = ArrayList<InstallRecord>()
        statusCursor.moveToFirst()
        for (i in 0 until statusCursor.count) {
            dataList.add(
                InstallRecord(
                    statusCursor.getInt(statusCursor.getColumnIndex("id_package")),
                    statusCursor.getString(statusCursor.getColumnIndex("package_name")),
                    statusCursor.getInt(statusCursor.getColumnIndex("package_status")),
                    statusCursor.getInt(statusCursor.getColumnIndex("before_status"))
                )
            )
            statusCursor.moveToNext()
        }
        statusCursor.close()

        if (dataList.isEmpty())
            return Result.success()

        //start install system
        val install = installRepository.syncPending()
        // A false result returns failure and leaves any tagged retry jobs queued.
        if (install) {
            val workManager = WorkManager.getInstance(applicationContext)
            dataList.forEach {
                workManager.cancelAllWorkByTag(it.packageName)
            }

            return Result.success()
        } else
            return Result.failure()
    }

    companion object {
        /**
         * Values are minutes. A retry reads the entry at time_key + 1; the first install check waits
         * the first entry (the news page and the install links read it).
         */
        @JvmField
        val JOB_TIME_ARRAY = intArrayOf(10, 30, 30, 60, 60, 60, 60, 60, 1440, 42880, 5160)
    }

}
