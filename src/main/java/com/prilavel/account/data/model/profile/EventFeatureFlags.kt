/*
 * Holds one named event feature with an on/off state and optional display text, icon, format and
 * buttons, read by Gson.
 */
package com.prilavel.account.data.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Java callers read isEnable through isEnabled(), which the JvmName annotation sets.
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
) : Parcelable
