/*
 * Drives the phone-number login screen: it holds the entered number, validates it, requests an SMS
 * code through the shared repository and publishes each outcome as a SendSmsUiStateModel on one
 * LiveData. login is the entry point. A valid number shows progress and calls sendSms, whose
 * coroutine hides progress and then posts either verification data or an error message. An invalid
 * number posts only the validation message. Each posted state replaces the previous one rather
 * than merging into it.
 */
package com.prilavel.login.ui.phonenumber

import com.prilavel.badesaba.R
import android.app.Application
import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import unnamed.MainApplication2
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.data.model.LoginSenderPhoneModel
import com.prilavel.login.data.model.LoginVerificationData
import com.prilavel.payment.util.PaymentInputValidator
import kotlinx.coroutines.launch
import app.lazy.SharedLazyHolder
import app.login.sms.SendSmsUiStateModel
import network.NetworkUtils
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.login.verification.sendLoginRequest
import com.prilavel.login.data.model.LoginSendPhoneRequestModel
import app.storage2.MigrationManager

class PhoneNumberViewModel(app: Application) : BaseViewModel(app) {
    val repository = SharedLazyHolder()
    private val _uiState = MutableLiveData<SendSmsUiStateModel>()
    var phoneNumberValue = MutableLiveData<String>()
    var mode = DEFAULT_LOGIN_MODE

    var isDismissedByUser: Boolean = true

    /**
     * The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared. Results
     * other than SuccessResult or ErrorResult leave progress hidden and post nothing more.
     */
    private fun sendSms(phoneNumber: String?) {
        viewModelScope.launch {
            val response = repository.sendLoginRequest(LoginSendPhoneRequestModel(phoneNumber))
            showProgressBar(false)
            if (response is SuccessResult) {
                succeedSendSms(response.data as LoginSenderPhoneModel?, phoneNumber)
            } else if (response is ErrorResult) {
                failedSendSms(response)
            }
        }
    }

    fun showProgressBar(show: Boolean) {
        _uiState.value = SendSmsUiStateModel(isLoading = show)
    }

    fun succeedSendSms(senderPhoneModel: LoginSenderPhoneModel?, mobileNumber: String?) {
        // A null success body posts nothing, so the UI stays in the non-loading state set just
        // before.
        senderPhoneModel?.let {
            val loginMode = LoginVerificationData(it.validationToken, mobileNumber)
            _uiState.value = SendSmsUiStateModel(isLoading = false, verificationArgs = loginMode)
        }
    }

    fun failedSendSms(error: ErrorResult) {
        val msg = extractMessage(error.errorMessage, error.code)
        _uiState.value = SendSmsUiStateModel(isLoading = false, showMessage = msg)
    }

    private fun buildErrorMessage(message: String, code: Int): String {
        return MigrationManager.getInstance(MainApplication2.getAppContext()).buildLabel(message, code)
    }

    private fun extractMessage(errorMsg: String, code: Int): String {
        // Without internet, the offline text replaces the server message. An empty server message
        // falls back to the generic unspecified-login text. Either message goes through buildLabel
        // with the code, then through Html.fromHtml, and ends as plain text.
        val updateMsg = if (!NetworkUtils.isInternetAvailable(MainApplication2.getAppContext())) getString(R.string.no_active_internet) else {
            if (errorMsg.isEmpty()) {
                Html.fromHtml(buildErrorMessage(getString(R.string.loginErrorUnspecified), code)).toString()
            } else {
                Html.fromHtml(buildErrorMessage(errorMsg, code)).toString()
            }
        }

        return updateMsg
    }

    fun clearPhoneNumberInvalidationError() {
        // Posting a new model replaces the whole state, not only the invalid-number message.
        _uiState.value = SendSmsUiStateModel(phoneNumberInvalidMessage = null)
    }

    fun getUiState(): LiveData<SendSmsUiStateModel> {
        return _uiState
    }

    val isAlreadyLoggedIn: Boolean
        get() = repository.accountRepository.value.loadAccount().authorizationToken.isNotEmpty()

    val isPhoneNumberValid: Boolean
        get() = getPhoneNumberValidationError() == null

    fun login() {
        // On the invalid path, validation runs twice: once here and again to get the message.
        if (isPhoneNumberValid) {
            showProgressBar(true)
            sendSms(phoneNumberValue.value)
        } else {
            _uiState.value = SendSmsUiStateModel(phoneNumberInvalidMessage = getPhoneNumberValidationError())
        }
    }

    private fun getPhoneNumberValidationError(): String? {
        val validator = PaymentInputValidator(MainApplication2.getAppContext())
        val nullableMessage = validator.getMobileError(phoneNumberValue.value)

        // The validator returns an empty string for a valid number, and it is mapped to null so
        // that null means valid.
        return nullableMessage.ifEmpty { null }
    }

    fun setPhoneNumber(phoneNumber: String) {
        phoneNumberValue.value = phoneNumber
    }

    fun setMode(index: Int) {
        // index is a LoginMode ordinal, and an index outside 0 until entries.size throws
        // ArrayIndexOutOfBoundsException.
        mode = LoginMode.entries.toTypedArray()[index]
    }

    companion object {
        private val DEFAULT_LOGIN_MODE = LoginMode.LOGIN

        const val PHONE_NUMBER_LENGTH: Int = 11
    }
}
