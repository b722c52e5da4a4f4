/*
 * Marks the view model as changed, then passes the edited contact to the update use case.
 */
package addmember

import app.calendar.event.EventContact
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel

internal suspend fun AddEventMemberViewModel.updateMemberContact(member: EventContact) {
    hasChanges = true
    updateEventContactUseCase.executeSuspending(member)
}
