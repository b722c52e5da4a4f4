package app.login.sms

import com.prilavel.login.data.model.LoginVerificationData

/**
 * Defaults describe the idle state: not loading, no message, no verification data. The phone
 * number sheet and its binding read the values as fields.
 */
data class SendSmsUiStateModel(
    @JvmField val isLoading: Boolean = false,
    @JvmField val showMessage: String = "",
    @JvmField val verificationArgs: LoginVerificationData? = null,
    @JvmField val phoneNumberInvalidMessage: String? = null
)
