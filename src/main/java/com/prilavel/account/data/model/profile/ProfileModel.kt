/*
 * Models a user profile read by Gson from the annotated keys; the raw feature flags stay private
 * and reach callers through a getter that substitutes defaults.
 */
package com.prilavel.account.data.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * JvmOverloads adds Java constructors for omitted trailing arguments, and Java reads defaultTheme
 * as getTheme().
 */
@Parcelize
data class ProfileModel @JvmOverloads constructor(
    @SerializedName("_id")
    val profileId: String = "",

    @SerializedName("accountId")
    val accountId: Long = 0L,

    @SerializedName("key")
    val profileKey: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("expireDate")
    val expireDate: Long = 0L,

    @SerializedName("theme")
    @get:JvmName("getTheme")
    val defaultTheme: String? = null,

    @SerializedName("badgeUrl")
    val badgeUrl: String? = "",

    @SerializedName("featureFlags")
    private val _featureFlags: FeatureFlags? = null,
) : Parcelable {
    // Falls back to default flags when the server sent none
    val featureFlags: FeatureFlags get() = _featureFlags ?: FeatureFlags()
}
