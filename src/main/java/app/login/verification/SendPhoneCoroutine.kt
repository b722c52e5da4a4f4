/*
 * Requests an SMS code for the view model's phone number and reports progress through
 * _actionStartSmsListener. It posts a loading model, runs the request through runWithContext,
 * clears isLoading, then branches on the result type.
 */
package app.login.verification

import app.network3.ErrorResult
import unnamed.LoadState2 as LoadStatus
import app.network3.SuccessResult
import com.prilavel.login.data.model.LoginSendPhoneRequestModel
import com.prilavel.login.data.model.LoginSenderPhoneModel
import com.prilavel.login.ui.verification.VerificationViewModel

suspend fun sendPhoneCoroutine(context: VerificationViewModel) {
    context._actionStartSmsListener.value = ResendSMSUiModel(
        isLoading = true,
        status = LoadStatus.LOADING
    )

    val data =
        runWithContext {
            sendPhoneRequest(
                context.repository,
                LoginSendPhoneRequestModel(context.phoneNumber)
            )
        }

    // Keeps LOADING status with isLoading false; the error branch below replaces this model.
    context._actionStartSmsListener.value = ResendSMSUiModel(
        isLoading = false,
        status = LoadStatus.LOADING
    )

    when (data) {
        is SuccessResult -> {
            context.succeedSendPhone(data.data as LoginSenderPhoneModel?, data.resultType)
        }

        is ErrorResult -> {
            // Turns the server message and code into display text for the sheet.
            val messageE = context.extractMessage(data.errorMessage, data.code)
            context._actionStartSmsListener.value = ResendSMSUiModel(
                errorInfo = messageE,
                status = data.resultType
            )
        }
    }
}
