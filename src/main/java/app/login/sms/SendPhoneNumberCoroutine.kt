/*
 * Sends the phone number through the view model's repository, hides the progress bar once the
 * suspending call returns, then hands the failure, or the success data with the number, back to
 * the view model.
 */
package app.login.sms

import app.network3.ErrorResult
import app.network3.SuccessResult
import app.login.verification.sendLoginRequest
import com.prilavel.login.data.model.LoginSendPhoneRequestModel
import com.prilavel.login.data.model.LoginSenderPhoneModel
import com.prilavel.login.ui.phonenumber.PhoneNumberViewModel

suspend fun sendPhoneNumber(viewModel: PhoneNumberViewModel,cellPhone: String) {
    val requestModel = LoginSendPhoneRequestModel(cellPhone)
    val result = viewModel.repository.sendLoginRequest(requestModel)
    viewModel.showProgressBar(false)
    // A result that is neither ErrorResult nor SuccessResult is ignored, so only the progress bar
    // is hidden.
    if (result is ErrorResult) {
        viewModel.failedSendSms(result)
    } else if (result is SuccessResult) {
        // The cast throws ClassCastException if the success data is not a LoginSenderPhoneModel.
        viewModel.succeedSendSms(
            result.data as LoginSenderPhoneModel,
            cellPhone
        )
    }
}
