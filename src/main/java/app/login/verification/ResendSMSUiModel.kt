package app.login.verification

import unnamed.LoadState2 as LoadStatus

/**
 * Empty errorInfo means no error; status has no default, always given.
 */
data class ResendSMSUiModel(
    val isLoading: Boolean = false,
    val errorInfo: String = "",
    val startSmsListener: Boolean = false,
    val status: LoadStatus
)
