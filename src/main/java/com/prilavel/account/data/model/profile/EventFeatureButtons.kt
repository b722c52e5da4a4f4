/*
 * Describes one button of an event feature flag, read by Gson from the annotated JSON keys.
 */
package com.prilavel.account.data.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for these fields.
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
) : Parcelable
