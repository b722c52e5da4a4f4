/*
 * Exception carrying an optional UI message; equality compares only that message.
 */
package app.ui.coroutines

import app.ui.text.UiText

data class UnAuthorizedException(
    val errorMessage: UiText?,
) : Exception()
