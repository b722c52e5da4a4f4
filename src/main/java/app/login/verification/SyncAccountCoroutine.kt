/*
 * After login, pushes account info to the server and, on success, saves the returned profile and
 * schedules a unique event-sync job through WorkManager. Either branch then posts the same success
 * model carrying the phone number and the caller's result type, so a failed sync only skips the
 * saving and scheduling.
 */
package app.login.verification

import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.location3.AppSettings
import app.network3.ErrorResult
import unnamed.LoadState2 as LoadStatus
import app.network3.SuccessResult
import com.prilavel.account.data.model.account.AccountInfoResponseModel
import com.prilavel.events.domain.worker.SyncEventWorker
import com.prilavel.login.ui.verification.VerificationViewModel

suspend fun syncAccountCoroutine(
    context: VerificationViewModel,
    resultType: LoadStatus
) {
    when (val data = context.syncUserInfoWithServerUseCase.sendAccountInfo()) {
        is SuccessResult -> {
            // The cast result may be null and is passed on as is.
            context.saveAccountUseCase.saveAccountProfile(data.data as AccountInfoResponseModel?)
            val applicationContext = context.applicationContext

            // Schedule a one-time event sync, replacing any pending one
            val request = OneTimeWorkRequest.Builder(SyncEventWorker::class.java)
                .addTag("SyncEvents")
                .setConstraints(AppSettings.getInstance(applicationContext).workConstraints)
                .apply {
                    // Expedited only on Android 12 (API 31) and up; beyond quota it falls back to
                    // regular work.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                }
                .build()
            // REPLACE under the shared name "SyncEvents" cancels any pending sync, so only this
            // request stays queued.
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork("SyncEvents", ExistingWorkPolicy.REPLACE, request)
            context._loginUiState.value = LoginVerificationModel(
                showSuccess = context.phoneNumber,
                status = resultType
            )
        }

        is ErrorResult -> {
            context._loginUiState.value = LoginVerificationModel(
                showSuccess = context.phoneNumber,
                status = resultType
            )
        }
    }
}
