package com.prilavel.reminderNote.data.model.reminder

import android.os.Parcel
import android.os.Parcelable
import app.date.StructDate
import app.parcel.ParcelCreator

data class RemindPreFilledModel(
    val title: String?,
    val type: String?,
    val christDate: StructDate?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order is title, christDate, type, and the reader must follow the same order.
     * writeSerializable requires StructDate to stay Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeSerializable(christDate)
        out.writeString(type)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RemindPreFilledModel> =
            ParcelCreator(4) as Parcelable.Creator<RemindPreFilledModel>
    }

}
