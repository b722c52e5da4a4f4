package account.profile

/**
 * A message for the profile screen after an account update: the string resource to show, whether
 * it is shown as a toast, the server's result code when there is one, and whether it reports an
 * error.
 */
data class AccountUpdateState(
    val messageKey: Int,
    val isToastMessage: Boolean = false,
    val errorCode: Int? = null,
    val isError: Boolean = false,
)
