/*
 * Carries per-field validation messages, where null means that field has no error.
 */
package app.event2

import app.ui.text.UiText

data class FieldValidationState(
    val titleValidationError: UiText? = null,
    val linkValidationError: UiText? = null
)
