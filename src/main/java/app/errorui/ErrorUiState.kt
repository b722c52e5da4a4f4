/*
 * Holds the resource ids, button label and coarse-location flag shown for one error screen.
 */
package app.errorui

data class ErrorUiState(
    val errorMessageId: Int,
    val errorImageId: Int,
    val buttonText: String = "",
    val hasCoarseLocationPermissionOnly: Boolean = false
)
