/*
 * Groups the profile's feature switches; the no-argument form, which ProfileModel uses as a
 * fallback, has customAzan off and no events.
 */
package com.prilavel.account.data.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureFlags(
    @SerializedName("customAzan")
    val customAzan: Boolean = false,

    @SerializedName("event")
    val event: List<EventFeatureFlags>? = emptyList(),

    ) : Parcelable
