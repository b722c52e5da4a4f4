/*
 * Parcelable creator that rebuilds a TicketTypeModel by passing the parcel to its Parcel
 * constructor, and makes null-filled arrays of the requested size.
 */
package app.ticket.parcel

import android.os.Parcel
import android.os.Parcelable
import com.prilavel.ticket.data.model.TicketTypeModel

class TicketTypeCreator : Parcelable.Creator<TicketTypeModel?> {
    override fun createFromParcel(parcel: Parcel): TicketTypeModel? {
        return TicketTypeModel(parcel)
    }

    override fun newArray(size: Int): Array<TicketTypeModel?> {
        return arrayOfNulls(size)
    }
}
