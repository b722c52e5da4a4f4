/*
 * Player error with message, code and type, handed to the fragment's managePlayerErrors.
 */
package app.media.player2

data class ErrorModel(
    val errorMessage: String,
    val errorCode: Int,
    val errorType: PlayerErrorType
)
