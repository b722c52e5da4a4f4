package app.login.verification

import unnamed.LoadState2 as LoadStatus

/**
 * Empty or null errorInfo means no error; status has no default and may be null, as the view
 * model forwards a nullable request status. The verification sheet reads both as fields.
 */
data class ResendSMSUiModel(
    val isLoading: Boolean = false,
    @JvmField val errorInfo: String? = "",
    val startSmsListener: Boolean = false,
    @JvmField val status: LoadStatus?
)
