/*
 * Loading flag, optional error and optional view info, applied together by the handler in a single
 * update.
 */
package app.media.player2

data class PlayerUiState(
    val isLoading: Boolean = false,
    val error: ErrorModel? = null,
    val playerNeededInfoForViews: PlayerNeededInfoForViews? = null
)
