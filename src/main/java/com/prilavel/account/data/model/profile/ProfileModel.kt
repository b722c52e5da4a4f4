package com.prilavel.account.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import l7.b_2

/**
 * badgeUrl defaults to an empty string yet can hold null; profileKey defaults to empty and is
 * never null.
 */
@Parcelize
data class ProfileModel(
    @b_2("_id")
    val profileId: String,

    @b_2("accountId")
    val accountId: Long,

    @b_2("key")
    val profileKey: String = "",

    @b_2("name")
    val name: String,

    @b_2("expireDate")
    val expireDate: Long,

    @b_2("theme")
    val defaultTheme: String? = null,

    @b_2("badgeUrl")
    val badgeUrl: String? = "",

    @b_2("featureFlags")
    private val _featureFlags: FeatureFlags?,
) : Parcelable {
    // Falls back to default flags when the server sent none
    val featureFlags: FeatureFlags get() = _featureFlags ?: FeatureFlags()
}
