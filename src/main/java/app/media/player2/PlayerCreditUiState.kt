/*
 * Credit-skip button state. Action NONE hides the button; any other action shows the title and
 * drawable.
 */
package app.media.player2

import app.action.ItemAction

data class PlayerCreditUiState(
    val title: String? = null,
    val action: ItemAction,
    val drawable: Int? = null,
    val seekToSecond: Long = 0L
)
