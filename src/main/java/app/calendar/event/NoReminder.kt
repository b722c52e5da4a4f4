package app.calendar.event

import app.date.MillisUnit
import app.ui.text.UiText.ResourceErrorMessage

/**
 * The one recurrence that never repeats: RepeatForever, -1, an empty string and a zero MillisUnit.
 */
object NoReminder : Recurrence(RepeatForever, -1, ResourceErrorMessage(2131952725), "", MillisUnit(0))
