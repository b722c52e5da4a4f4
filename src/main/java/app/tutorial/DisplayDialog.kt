package app.tutorial

import app.ui.text.UiText

/**
 * Calendar UI effect that carries one UiText message, which may be null.
 */
data class DisplayDialog(val message: UiText?) : CalendarUiEffect()
