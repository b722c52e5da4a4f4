/*
 * Carries a title, a type string and an optional StructDate through a Parcel using a hand-written
 * CREATOR.
 */
package com.prilavel.reminderNote.data.model.reminder

import android.os.Parcel
import android.os.Parcelable
import app.date.StructDate

data class RemindPreFilledModel(
    val title: String?,
    val type: String?,
    val christDate: StructDate?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes title, then date, then type, the order createFromParcel reads back; writeSerializable
     * compiles only because StructDate is Serializable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeSerializable(christDate)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemindPreFilledModel> = object : Parcelable.Creator<RemindPreFilledModel> {
            override fun createFromParcel(parcel: Parcel): RemindPreFilledModel {
                // The wire order is title, date, text, which differs from the constructor's
                // argument order; a model written without a date reads back without one.
                val title = parcel.readString()
                val date = parcel.readSerializable() as StructDate?
                val text = parcel.readString()
                return RemindPreFilledModel(
                    title,
                    text,
                    date
                )
            }

            // Returns a null-filled array of the requested size for Parcel's array reads.
            override fun newArray(size: Int): Array<RemindPreFilledModel?> = arrayOfNulls(size)
        }
    }

}
