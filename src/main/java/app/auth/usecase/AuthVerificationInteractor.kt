package app.auth.usecase

import android.content.Context
import account.work.AccountRepository2
import app.backup2.BackupJob
import app.backup2.BackupWriter
import app.auth.preferences.AuthPreferences
import app.profile2.CurrentUserIdProvider
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.payment.log.PaymentLogDb
import app.profile.ProfileStore
import app.coroutine.SuccessResult as UseCaseSuccess
import app.theme.apply.ThemeResourceManager
import app.usecase.SuspendUseCase
import com.prilavel.calendar.authenticationverification.data.datasources.remote.model.AuthenticationVerificationResponseModel
import kotlinx.coroutines.Dispatchers

class AuthVerificationInteractor(
    context: Context,
    private val userRepository: BackupJob,
    private val preferences: AuthPreferences,
    private val remoteService: ProfileCleanupUseCase,
    private val settingsSource: AccountRepository2,
    private val settingsStore: ProfileStore,
    private val deviceIdProvider: CurrentUserIdProvider,
    private val updateEvents: BackupWriter
) : SuspendUseCase<Unit, Boolean>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Unit): Boolean {
        // Verification runs only while the in-process flag is set; otherwise it returns false
        // without any network call.
        val firstRun = preferences.isAuthenticationVerificationInProcess()
        if (!firstRun) return false

        val providedId = settingsSource.loadAccount().phoneNumber
        return when {
            // An empty provided id returns false and leaves the in-process flag unchanged.
            providedId.isEmpty() -> false
            else -> verifyAuthentication(providedId)
        }
    }

    private suspend fun verifyAuthentication(providedId: String): Boolean {
        val response = preferences.checkWrongUser(providedId)
        return when {
            response is SuccessResult -> {
                val model = response.data as AuthenticationVerificationResponseModel? ?: return false
                handleVerificationResponse(model, providedId)
            }

            // A 400 clears the in-process flag so it is not retried. Other errors and a null body
            // keep it set, so a later run retries.
            response is ErrorResult && response.code == 400 -> {
                preferences.setIsAuthenticationVerificationInProcess(false)
                false
            }

            else -> {
                false
            }
        }
    }

    private suspend fun handleVerificationResponse(
        model: AuthenticationVerificationResponseModel,
        providedId: String
    ): Boolean {
        // Cleared before the body is inspected, so any successful response ends the process, even
        // one with no token.
        preferences.setIsAuthenticationVerificationInProcess(false)

        model.newToken?.let {
            // The identity switch happens only for a non-blank token.
            if (!it.isBlank()) saveVerifiedIdentity(providedId, model.newToken!!)
        }
        return when {
            // A null needsBackup counts as false.
            model.needsBackup == true -> {
                preferences.setIsOverwriteLocalDataAfterLoginDone(true)
                isServiceAvailable()
            }

            else -> false
        }
    }

    private suspend fun isServiceAvailable(): Boolean {
        val result = userRepository.executeSuspending(Unit)
        // True only when the use case itself succeeds and the network result inside it is also a
        // SuccessResult.
        return result is UseCaseSuccess && result.data is SuccessResult
    }

    private suspend fun saveVerifiedIdentity(providedId: String, newToken: String) {
        // Read before the remote call so the check below uses the id from before the switch.
        val lastUserId = deviceIdProvider.getUserId()

        // Handle wrong user
        remoteService.executeSuspending(Pair(providedId, newToken))
        updateEvents.execute(Unit)
        PaymentLogDb.getInstance().setNewUserOrResetPackage()

        // The profile and theme reset is skipped when the stored user id is already "0".
        if (lastUserId != "0") {
            settingsStore.saveProfileId("0")
            ThemeResourceManager.reset()
        }
    }
}
