package com.prilavel.account.data.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only name is required; a flag stays disabled and has no buttons unless isEnable and buttons are
 * given.
 */
@Parcelize
data class EventFeatureFlags(
    @SerializedName("name")
    val name: String,
    @SerializedName("isEnable")
    @get:JvmName("isEnabled")
    val isEnable: Boolean = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("buttons")
    val buttons: List<EventFeatureButtons>? = null,
) : Parcelable {
    // The Parcel code that the parcelize plugin would write. A null button list is a 0 marker; a
    // list is a 1 marker, its size, then each button.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (isEnable) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(format)
        val list = buttons
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (button in list) button.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventFeatureFlags> = object : Parcelable.Creator<EventFeatureFlags> {
            override fun createFromParcel(parcel: Parcel): EventFeatureFlags {
                val name = parcel.readString()!!
                val enabled = parcel.readInt() != 0
                val title = parcel.readString()
                val description = parcel.readString()
                val iconUrl = parcel.readString()
                val format = parcel.readString()
                val buttons = if (parcel.readInt() == 0) null else
                    List(parcel.readInt()) { EventFeatureButtons.CREATOR.createFromParcel(parcel) }
                return EventFeatureFlags(name, enabled, title, description, iconUrl, format, buttons)
            }

            override fun newArray(size: Int): Array<EventFeatureFlags?> = arrayOfNulls(size)
        }
    }
}
