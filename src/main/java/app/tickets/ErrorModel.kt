/*
 * Holds the single error message carried by the ticket list state.
 */
package app.tickets

data class ErrorModel(
    val errorMessage: String
)
