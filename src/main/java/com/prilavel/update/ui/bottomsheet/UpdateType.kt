/*
 * Lists the two kinds of update message, and writes each to a Parcel by its constant name.
 */
package com.prilavel.update.ui.bottomsheet

import android.os.Parcel
import android.os.Parcelable

enum class UpdateType(val value: String) : Parcelable {
    UPDATE_DONE("done"),
    UPDATE_AVAILABLE("available");


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written, not value, and createFromParcel reads it back with valueOf. A
        // renamed constant therefore cannot be read from a parcel written before the rename.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateType> = object : Parcelable.Creator<UpdateType> {
            override fun createFromParcel(parcel: Parcel): UpdateType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<UpdateType?> = arrayOfNulls(size)
        }
    }
}
