/*
 * Add-event action showing an error dialog; the message may be null.
 */
package app.event2

import app.ui.text.UiText

data class ShowErrorDialog(
    val message: UiText?,
) : AddEventAction()
