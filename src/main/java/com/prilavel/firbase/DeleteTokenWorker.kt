/*
 * Deletes this device's Firebase Cloud Messaging token as one-off background work and reports the
 * outcome through a token reporter obtained from Hilt. enqueue schedules the work under a unique
 * name so that it runs once the network is connected. doWork awaits the deletion, sends a success
 * or failure report, and then returns success or failure without ever retrying.
 */
package com.prilavel.firbase

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.tasks.await
import com.prilavel.log.domain.model.FcmRegistrationContext
import unnamed.TokenReporterEntryPoint

class DeleteTokenWorker(
    context: Context,
    parameter: WorkerParameters
) : CoroutineWorker(context, parameter) {

    override suspend fun doWork(): Result = try {
        FirebaseMessaging.getInstance().deleteToken().await()
        reportResult(status = "success")
        Result.success()
    } catch (throwable: Exception) {
        reportResult(
            status = "failure",
            errorMessage = throwable.message
        )
        Result.failure()
    }

    private fun reportResult(
        status: String,
        errorMessage: String? = null
    ) {
        // Any error while building or sending the report is swallowed, so reporting can never
        // change the worker's result.
        runCatching {
            // user, topic and error code stay null: the logger adds the user when it logs.
            val respond = FcmRegistrationContext(null, "delete_token", status, null, errorMessage, null)
            EntryPointAccessors.fromApplication(applicationContext, TokenReporterEntryPoint::class.java)
                .tokenReporter()
                .logRegistration(respond)
        }
    }

    companion object {

        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<DeleteTokenWorker>()
                .setConstraints(
                    androidx.work.Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            // With KEEP, a request enqueued while work named fcm_delete_token is still pending or
            // running is dropped, so repeated calls never stack deletions.
            androidx.work.WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "fcm_delete_token",
                    androidx.work.ExistingWorkPolicy.KEEP,
                    request
                )
        }
    }
}
