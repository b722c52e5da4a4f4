/*
 * Today's shift message as UiText; null means the state carries no message.
 */
package app.prayer.state

import app.ui.text.UiText

data class ShiftUiState(
    val todayShiftMessage: UiText?,
)
