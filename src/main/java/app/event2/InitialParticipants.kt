/*
 * Add-event action carrying the event's initial participant contacts.
 */
package app.event2

import app.calendar.event.EventContact

data class InitialParticipants(
    val participants: List<EventContact>,
) : AddEventAction()
