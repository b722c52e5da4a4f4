/*
 * Creates the add/update member bottom sheet with an arguments bundle that always holds the mode
 * string and, only when a contact is given, its phone number, name and two flags.
 */
package app.bottomsheet

import android.os.Bundle
import app.calendar.event.EventContact
import app.event.member.BottomSheetMode
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet

object MemberSheetFactory {

    @JvmStatic
    fun newInstance(
        mode: BottomSheetMode,
        model: EventContact?,
    ): AddUpdateEventMemberBottomSheet {
        val bundle = Bundle().apply {
            putString("bottomSheetMode", mode.mode)
            // A null contact leaves only the mode key in the bundle.
            model?.let {
                putString("phoneNumber", it.phoneNumber)
                putString("contactName", it.name)
                putBoolean("contactIsNew", it.isNewAdded)
                putBoolean("contactIsSelected", it.isSelected)
            }
        }

        val bottomSheet = AddUpdateEventMemberBottomSheet()
        bottomSheet.arguments = bundle

        return bottomSheet
    }
}
