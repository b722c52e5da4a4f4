/*
 * Builds a ticket bottom sheet whose list, title and selected index travel in its arguments
 * Bundle, while the selection callback is set directly on the fragment.
 */
package app.ticket.sheet

import android.os.Bundle
import android.os.Parcelable
import com.prilavel.ticket.ui.add_new_ticket_bottom_sheet.NewTicketBottomSheetFragment
import java.util.ArrayList

object TicketSheetFactory {
    @JvmStatic
    fun newInstance(
        listOfItems: ArrayList<out Parcelable>,
        title: String,
        mOnItemSelected: (Void?) -> Unit,
        currentSelectedItem: Int,
    ): NewTicketBottomSheetFragment {
        val newInstance = NewTicketBottomSheetFragment()

        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "ticketTypes",
            listOfItems
        )
        bundle.putString("title", title)
        bundle.putInt(
            "currentSelectedItem",
            currentSelectedItem
        )
        // Arguments set here are restored when the system recreates the fragment, unlike the
        // callback assigned below.
        newInstance.arguments = bundle

        // The callback is kept on this sheet, not in the arguments; a rebuilt sheet has none.
        newInstance.onItemSelected = mOnItemSelected

        return newInstance
    }
}
