/*
 * Runs one member action chosen by kind: 0 opens the edit sheet, 1 deletes the contact, and the
 * default 2 asks for confirmation first.
 */
package addmember

import app.calendar.event.EventContact
import app.event.member.BottomSheetMode
import com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment
import com.prilavel.events.presentation.ui.details.bottomSheet.DeleteEventMemberBottomSheet

class DeleteMemberAction(
    private val fragment: AddEventMemberFragment,
    private val member: EventContact,
    private val kind: Int = 2
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> fragment.showAddEditEventMemberBottomSheet(BottomSheetMode.EDIT, member)
            1 -> fragment.viewModel.deleteContact(member)
            else -> {
                // Confirming in the sheet runs a kind 1 action, so along this path deletion
                // follows the user's confirmation.
                DeleteEventMemberBottomSheet.newInstance(member.name, DeleteMemberAction(fragment, member, 1))
                    .show(fragment.requireActivity().supportFragmentManager, fragment.tag)
            }
        }
    }
}
