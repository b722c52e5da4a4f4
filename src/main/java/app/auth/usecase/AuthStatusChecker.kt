/*
 * Returns an authentication status of true or null, picking a path from a stored upload-check flag
 * in AuthPreferences. If that flag is unset, it defers to AuthVerificationInteractor, but only
 * when the account has a phone number. If it is set, it runs BackupJob and, on success, fires the
 * toggle use case with true.
 */
package app.auth.usecase

import account.work.AccountRepository2
import app.backup2.BackupJob
import app.auth.preferences.AuthPreferences
import app.network3.SuccessResult
import app.coroutine.SuccessResult as UseCaseSuccess
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers

class AuthStatusChecker(
    private val settings: AccountRepository2,
    private val preferences: AuthPreferences,
    private val repository: BackupJob,
    private val verifier: AuthVerificationInteractor,
    private val callbacks: AsyncToggleUseCase
) : SuspendUseCase<Unit, Boolean?>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Unit): Boolean? {
        val isUploadServiceChecked = preferences.getIsApiUploadingAuthenticationChecked()

        return when {
            !isUploadServiceChecked -> return fetchSettingsCheck()
            else -> checkRemoteAuthentication()
        }
    }

    private suspend fun fetchSettingsCheck(): Boolean? {
        val settings = settings.loadAccount()
        return when {
            settings.phoneNumber.isNotEmpty() -> {
                val response = verifier.executeSuspending(Unit)
                // Any verifier failure or null payload becomes null, so this path yields only the
                // verifier's true or false, or null.
                if (response is UseCaseSuccess) response.data as Boolean? else null
            }
            else -> {
                // With no phone number the verifier would return false anyway, so the in-process
                // flag is cleared here and later verifier calls exit early.
                preferences.setIsAuthenticationVerificationInProcess(false)
                null
            }
        }
    }

    private suspend fun checkRemoteAuthentication(): Boolean? {
        // The flag is cleared before the backup job runs, so it stays cleared even when the job
        // fails and null is returned.
        preferences.setIsAuthenticationVerificationInProcess(false)
        val response = repository.executeSuspending(Unit)
        return when {
            // Success needs both layers, so a UseCaseSuccess carrying an ErrorResult falls to
            // null.
            response is UseCaseSuccess && response.data is SuccessResult -> {
                callbacks.executeSuspending(true)
                true
            }

            else -> null
        }
    }
}
