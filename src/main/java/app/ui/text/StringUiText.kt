/*
 * Wraps literal text as a UiText, which resolve returns unchanged.
 */
package app.ui.text

data class StringUiText(val text: String) : UiText()
