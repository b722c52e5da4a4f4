package app.login.verification

import unnamed.LoadState2 as LoadStatus

/**
 * Defaults mean idle: empty showError is no error, null showSuccess none. The verification sheet
 * and its binding read the values as fields.
 */
data class LoginVerificationModel(
    @JvmField val isLoading: Boolean = false,
    @JvmField val showError: String = "",
    @JvmField val showSuccess: String? = null,
    @JvmField val status: LoadStatus
)
