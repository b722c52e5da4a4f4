package com.prilavel.account.data.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * badgeUrl defaults to an empty string yet can hold null; profileKey defaults to empty and is
 * never null.
 */
@Parcelize
data class ProfileModel @JvmOverloads constructor(
    @SerializedName("_id")
    val profileId: String,

    @SerializedName("accountId")
    val accountId: Long,

    @SerializedName("key")
    val profileKey: String = "",

    @SerializedName("name")
    val name: String,

    @SerializedName("expireDate")
    val expireDate: Long,

    @SerializedName("theme")
    @get:JvmName("getTheme")
    val defaultTheme: String? = null,

    @SerializedName("badgeUrl")
    val badgeUrl: String? = "",

    @SerializedName("featureFlags")
    private val _featureFlags: FeatureFlags?,
) : Parcelable {
    // Falls back to default flags when the server sent none
    val featureFlags: FeatureFlags get() = _featureFlags ?: FeatureFlags()

    // The Parcel code that the parcelize plugin would write: the fields in order, then the flags
    // behind a presence marker (0 for none, 1 followed by the flags).
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeLong(accountId)
        parcel.writeString(profileKey)
        parcel.writeString(name)
        parcel.writeLong(expireDate)
        parcel.writeString(defaultTheme)
        parcel.writeString(badgeUrl)
        val featureFlags = _featureFlags
        if (featureFlags == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        featureFlags.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileModel> = object : Parcelable.Creator<ProfileModel> {
            override fun createFromParcel(parcel: Parcel) = ProfileModel(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) FeatureFlags.CREATOR.createFromParcel(parcel) else null,
            )

            override fun newArray(size: Int): Array<ProfileModel?> = arrayOfNulls(size)
        }
    }
}
