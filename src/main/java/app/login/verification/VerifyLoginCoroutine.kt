/*
 * Submits the validation token and SMS time to verify login, posting progress to _loginUiState. On
 * success it resets the profile-fetching flag, hands the result to succeedLogin, then triggers
 * account sync with the same result type; on error it posts the extracted message.
 */
package app.login.verification

import app.network3.ErrorResult
import unnamed.LoadState2 as LoadStatus
import app.network3.SuccessResult
import com.prilavel.login.data.model.LoginVerificationRequestModel
import com.prilavel.login.data.model.LoginVerifyModel
import com.prilavel.login.ui.verification.VerificationViewModel

suspend fun verifyLoginCoroutine(
    context: VerificationViewModel,
    smsTime: String?
) {
    context._loginUiState.value = LoginVerificationModel(
        isLoading = true,
        status = LoadStatus.LOADING
    )
    val data =
        runWithContext {
            verifyLoginRequest(
                context.repository,
                LoginVerificationRequestModel(
                    context.validationToken,
                    smsTime
                )
            )
        }
    // Clears isLoading but keeps LOADING until a branch posts the final status.
    context._loginUiState.value = LoginVerificationModel(
        isLoading = false,
        status = LoadStatus.LOADING
    )
    when (data) {
        is SuccessResult -> {
            context.profileAccountsVisitedUseCase.setIsGettingProfile(false)
            context.succeedLogin(data.data as LoginVerifyModel?, data.resultType)
            // Runs after succeedLogin, passing the login result type on to the sync.
            context.syncUserInfo(data.resultType)
        }

        is ErrorResult -> {
            val messageE = context.extractMessage(data.errorMessage, data.code)
            context._loginUiState.value = LoginVerificationModel(
                showError = messageE,
                status = data.resultType
            )
        }
    }
}
