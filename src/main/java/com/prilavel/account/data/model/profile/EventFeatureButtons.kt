package com.prilavel.account.data.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only link may be null; needToken is false unless set.
 */
@Parcelize
data class EventFeatureButtons(
    @SerializedName("link")
    val link: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("openType")
    val openType: String,
    @SerializedName("needToken")
    val needToken: Boolean = false,
    @SerializedName("type")
    val type: String,
) : Parcelable {
    // The Parcel code that the parcelize plugin would write: link, title, openType, needToken as
    // 1 or 0, then type; CREATOR reads them back in the same order.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeString(openType)
        parcel.writeInt(if (needToken) 1 else 0)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventFeatureButtons> = object : Parcelable.Creator<EventFeatureButtons> {
            override fun createFromParcel(parcel: Parcel) = EventFeatureButtons(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<EventFeatureButtons?> = arrayOfNulls(size)
        }
    }
}
