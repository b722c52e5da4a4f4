/*
 * Flags each contact as selected or participant by phone number, passes selected ones to
 * upsertEventMember, and publishes them with selected contacts first.
 */
package addmember

import app.calendar.event.EventContact
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import kotlinx.coroutines.flow.update

internal suspend fun AddEventMemberViewModel.collectSelectedContacts(
    contacts: List<EventContact>,
) {
    for (contact in contacts) {
        contact.isSelected = (eventParticipants + selectedItems).any {
            it.phoneNumber == contact.phoneNumber
        }
        contact.isAnEventParticipant = eventParticipants.any {
            it.phoneNumber == contact.phoneNumber
        }
        if (contact.isSelected) upsertEventMember(contact)
    }

    // The second sort is stable, so names stay alphabetical within each group: selected Zed still
    // precedes unselected Amy.
    val sorted = contacts
        .sortedBy { it.name }
        .sortedByDescending { it.isSelected }

    _uiState.update { it.copy(contacts = sorted) }
}
