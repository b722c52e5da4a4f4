package event.member

/**
 * Immutable screen state; produce changes with copy().
 */
data class AddEventMemberUiState(
    val showAddMemberHint: Boolean,
    val contacts: List<ContactDto>,
    val defaultItems: List<AddEventMemberModel>,
    val cancelChanges:Boolean
)
