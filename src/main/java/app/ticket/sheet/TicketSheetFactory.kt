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
        newInstance.arguments = bundle

        // The callback is stored on the fragment class, not in the arguments, so each call
        // replaces the one used by every earlier sheet.
        NewTicketBottomSheetFragment.onItemSelected = mOnItemSelected

        return newInstance
    }
}
