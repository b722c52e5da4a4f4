/*
 * Routes fragment events by kind: 0 handles adapter actions, 1 adds a contact, 2 updates one, and
 * any other value opens the add bottom sheet. Kind 0 expects an EventMemberAdapterBase and every
 * other kind an EventContact, so other input throws ClassCastException at the cast. Kinds 1 and 2
 * are also built inside the default branch and passed on to the sheet it opens.
 */
package addmember

import app.calendar.event.EventContact
import app.event.member.BottomSheetMode
import com.google.android.gms.internal.measurement.u0_2
import com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import com.prilavel.events.presentation.ui.addMember.adapter.CheckChangedAction
import com.prilavel.events.presentation.ui.addMember.adapter.EditAction
import com.prilavel.events.presentation.ui.addMember.adapter.EventMemberAdapterBase
import com.prilavel.events.presentation.ui.addMember.adapter.MoreAction
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet

class AddMemberCallback(
    private val fragment: AddEventMemberFragment,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val fragment = this.fragment
        when (this.kind) {
            0 -> {
                when (val action = p1 as EventMemberAdapterBase) {
                    is CheckChangedAction -> {
                        val member = action.item
                        // A ticked member is upserted and an unticked one deleted, so the view
                        // model follows the checkbox state.
                        if (member.isSelected) {
                            fragment.viewModel.upsertEventMember(member)
                        } else {
                            fragment.viewModel.deleteEventMember(member)
                        }
                    }

                    is EditAction -> {
                        // Opens the edit sheet on the tapped member; no data changes here.
                        fragment.showAddEditEventMemberBottomSheet(
                            BottomSheetMode.EDIT,
                            action.item
                        )
                    }

                    is MoreAction -> {
                        fragment.showMenuOptions(action.item)
                    }
                }
            }

            1 -> {
                val eventMember = p1 as EventContact
                val viewModel: AddEventMemberViewModel = fragment.viewModel
                viewModel.addContact(eventMember.phoneNumber, eventMember.name)
            }

            2 -> {
                val contact = p1 as EventContact
                fragment.viewModel.updateContact(contact)
            }
            else -> {
                val contact = p1 as EventContact
                // The new kind 1 and kind 2 callbacks go to u0_2 as the sheet's listener; on their
                // own, kind 1 calls addContact and kind 2 calls updateContact.
                val src0 = AddMemberCallback(fragment, 1)
                val src1 = AddMemberCallback(fragment, 2)
                val addUpdateEventMemberBottomSheet =
                    AddUpdateEventMemberBottomSheet.Companion
                        .newInstance(BottomSheetMode.ADD, contact)
                addUpdateEventMemberBottomSheet.listener = u0_2(1, src0, src1)
                addUpdateEventMemberBottomSheet
                    .show(fragment.requireActivity().supportFragmentManager, "AddUpdateEventMemberBottomSheet")
            }
        }
        // Every branch ends here and returns Unit to satisfy Function1's result type.
        return Unit
    }
}
