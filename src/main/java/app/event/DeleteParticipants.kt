/*
 * StatusBase subtype carrying the event id and month for deleting participants.
 */
package app.event

import app.date.StructMonth

data class DeleteParticipants(val eventId: Long, val date: StructMonth) : StatusBase()
