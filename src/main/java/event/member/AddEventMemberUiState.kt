package event.member

import app.calendar.event.EventContact

/**
 * Immutable screen state; produce changes with copy(). contacts are the members chosen for the
 * event, allContacts the saved contacts shown to choose from.
 */
data class AddEventMemberUiState(
    val showAddMemberHint: Boolean,
    val contacts: List<EventContact>,
    val allContacts: List<EventContact>,
    val cancelChanges:Boolean
)
