package app.login.sms

import com.prilavel.login.data.model.LoginVerificationData

/**
 * Defaults describe the idle state: not loading, no message, no verification data.
 */
data class SendSmsUiStateModel(
    val isLoading: Boolean = false,
    val showMessage: String = "",
    val verificationArgs: LoginVerificationData? = null,
    val phoneNumberInvalidMessage: String? = null
)
