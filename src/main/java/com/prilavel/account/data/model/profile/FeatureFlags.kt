package com.prilavel.account.data.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * event defaults to an empty list but may still hold null.
 */
@Parcelize
data class FeatureFlags(
    @SerializedName("customAzan")
    val customAzan: Boolean = false,

    @SerializedName("event")
    val event: List<EventFeatureFlags>? = emptyList(),

    ) : Parcelable {
    // The Parcel code that the parcelize plugin would write: customAzan as 1 or 0, then the event
    // list behind a presence marker and its size.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (customAzan) 1 else 0)
        val list = event
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (flag in list) flag.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureFlags> = object : Parcelable.Creator<FeatureFlags> {
            override fun createFromParcel(parcel: Parcel): FeatureFlags {
                val customAzan = parcel.readInt() != 0
                val event = if (parcel.readInt() == 0) null else
                    List(parcel.readInt()) { EventFeatureFlags.CREATOR.createFromParcel(parcel) }
                return FeatureFlags(customAzan, event)
            }

            override fun newArray(size: Int): Array<FeatureFlags?> = arrayOfNulls(size)
        }
    }
}
