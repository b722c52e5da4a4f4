/*
 * Adds a contact to an event's selected members, unless its phone number matches the account
 * owner's number after both pass through f_2.r0(9, …).
 */
package addmember

import app.calendar.event.EventContact
import app.calendar.event.SyncStatus
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import event.member.MemberEventSnackbar
import iz.f_2

class AddContactCoroutine(
    private val phoneNumber: String,
    private val viewModel: AddEventMemberViewModel,
    private val contactName: String
) {
    suspend fun addContact() {
        val lastDigits = f_2.r0(9, phoneNumber)
        val lastDigits1 = f_2.r0(9, viewModel.userAccountPhoneNumber)
        // Equal results count as the user's own number, so a snackbar is sent and nothing is
        // stored.
        if (lastDigits == lastDigits1) {
            viewModel.sendAction(MemberEventSnackbar.DUPLICATE_CONTACT)
            return
        }
        val newMember = EventContact(
            name = contactName,
            phoneNumber = phoneNumber,
            syncStatus = SyncStatus.ADDED,
            isSelected = true
        )
        // With 50 or more selected items the member is not added to the shown list, but hasChanges
        // is still set and the use case still stores it.
        if (viewModel.selectedItems.size < 50) {
            viewModel.selectedItems.add(newMember)
            viewModel._eventAddedMembers.emit(viewModel.selectedItems)
        }
        viewModel.hasChanges = true
        viewModel.addEventContactUseCase.executeSuspending(newMember)
    }
}
