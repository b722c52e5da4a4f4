/*
 * Holds one submission state; only isLoading is required, and the defaults describe success.
 */
package app.ticket

data class SendTicketUiStateModel(
    val isLoading: Boolean,
    val isInternetError: Boolean = false,
    val isSuccessful: Boolean = true,
    val errorMessage: String? = null,
    val id: Int = -1
)
