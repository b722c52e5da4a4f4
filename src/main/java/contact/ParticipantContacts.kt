package contact

import app.calendar.event.EventContact
import app.calendar.event.ParticipantModel

/**
 * A stored event's participant as the add-event screen's member list holds it (ApplyEventArgs hands
 * them on when an event is edited): its id, name and number, with the selection flag given; a
 * missing name or number is empty.
 */
fun ParticipantModel.toEventContact(isSelected: Boolean): EventContact =
    EventContact(
        id = id.toLong(),
        name = name.orEmpty(),
        phoneNumber = phoneNumber.orEmpty(),
        isSelected = isSelected
    )
