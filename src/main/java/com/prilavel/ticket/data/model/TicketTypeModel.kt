/*
 * A subject or type option read from JSON. It can also pass between Android components as a
 * Parcelable, together with a selection flag that is not one of its constructor fields.
 */
package com.prilavel.ticket.data.model

import android.os.Parcel
import android.os.Parcelable
import app.ticket.parcel.TicketTypeCreator
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class TicketTypeModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
) : Parcelable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    @JvmField
    var selected: Boolean = false

    /**
     * Must read the values in the same order writeToParcel writes them: id, then name, then
     * selected as a byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up this static field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR = TicketTypeCreator()
    }
}
