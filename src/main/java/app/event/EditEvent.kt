/*
 * StatusBase subtype carrying the event id and month of the event to edit.
 */
package app.event

import app.date.StructMonth

data class EditEvent(val eventId: Long, val date: StructMonth) : StatusBase()
