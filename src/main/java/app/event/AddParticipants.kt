/*
 * StatusBase subtype carrying the event id and month for adding participants.
 */
package app.event

import app.date.StructMonth

data class AddParticipants(val eventId: Long, val date: StructMonth) : StatusBase()
