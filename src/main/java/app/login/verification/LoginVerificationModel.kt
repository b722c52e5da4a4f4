package app.login.verification

import unnamed.LoadState2 as LoadStatus

/**
 * Defaults mean idle: empty showError is no error, null showSuccess none.
 */
data class LoginVerificationModel(
    val isLoading: Boolean = false,
    val showError: String = "",
    val showSuccess: String? = null,
    val status: LoadStatus
)
