/*
 * Replaces the selection with a mutable copy of the given members, publishes them, and records
 * them as the UI state's default items.
 */
package addmember

import app.calendar.event.EventContact
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import kotlinx.coroutines.flow.update

internal suspend fun AddEventMemberViewModel.setSelectedMembers(members: List<EventContact>) {
    selectedItems = members.toMutableList()
    _eventAddedMembers.emit(members)
    _uiState.update { it.copy(defaultItems = members) }
}
