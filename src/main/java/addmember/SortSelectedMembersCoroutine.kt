/*
 * Copies the selected members, orders the copy through p_2.g0 with MemberComparator(contact, 2),
 * then stores the copy and emits it.
 */
package addmember

import app.calendar.event.EventContact
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import events.participants.MemberComparator
import ny.p_2

class SortSelectedMembersCoroutine(
    private val viewModel: AddEventMemberViewModel,
    private val contact: EventContact
) {
    suspend fun sortSelectedMembers() {
        // Working on a copy means selectedItems is replaced as a whole, not edited in place.
        val mutableList = ArrayList(viewModel.selectedItems)
        p_2.g0(mutableList, MemberComparator(contact, 2))
        viewModel.selectedItems = mutableList
        viewModel._eventAddedMembers.emit(mutableList)
    }
}
