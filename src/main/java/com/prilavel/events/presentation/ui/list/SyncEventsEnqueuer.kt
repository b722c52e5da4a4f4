/*
 * Starts a background sync of events. It first marks the view model as refreshing, then enqueues a
 * one-time SyncEventWorker tagged and uniquely named "SyncEvents", using the app's work
 * constraints.
 */
package com.prilavel.events.presentation.ui.list

import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.prilavel.events.domain.worker.SyncEventWorker
import app.location3.AppSettings

internal class SyncEventsEnqueuer(private val viewModel: MonthEventsViewModel) {

    fun enqueue() {
        // This method only sets the flag; nothing here clears it.
        viewModel.setRefreshingState(true)

        val application = viewModel.myApplication
        val builder = OneTimeWorkRequest.Builder(SyncEventWorker::class.java)
            .addTag("SyncEvents")
        builder.setConstraints(AppSettings.getInstance(application).workConstraints)
        // Expedited work is requested only on Android 12 and newer; when the expedited quota is
        // exhausted the request still runs, as ordinary work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        }

        // REPLACE cancels any queued or running sync with this name, so repeated calls leave only
        // the newest request.
        WorkManager.getInstance(application).enqueueUniqueWork(
            "SyncEvents",
            ExistingWorkPolicy.REPLACE,
            builder.build()
        )
    }
}
