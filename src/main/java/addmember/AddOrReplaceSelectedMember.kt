/*
 * Adds a contact to the selected members or renames the one with its phone number, then publishes
 * the list.
 */
package addmember

import app.calendar.event.EventContact
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel

internal suspend fun AddEventMemberViewModel.addOrReplaceSelectedMember(member: EventContact) {
    val items = ArrayList(selectedItems)
    val existing = items.find { it.phoneNumber == member.phoneNumber }
    if (existing == null) {
        items.add(member)
    } else {
        // Renames the shared object in place, because the list copy is shallow.
        existing.name = member.name
    }
    selectedItems = items
    _eventAddedMembers.emit(items)
}
