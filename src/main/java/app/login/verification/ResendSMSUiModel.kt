package app.login.verification

import app.network3.LoadStatus

/**
 * Empty errorInfo means no error; status has no default, always given.
 */
data class ResendSMSUiModel(
    val isLoading: Boolean = false,
    val errorInfo: String = "",
    val startSmsListener: Boolean = false,
    val status: LoadStatus
)
