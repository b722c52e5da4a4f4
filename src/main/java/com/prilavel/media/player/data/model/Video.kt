/*
 * Gson model for one playable video source.
 */
package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * The JSON key type fills the format property.
 */
data class Video(
    @SerializedName("url") val url: String,
    @SerializedName("type") val format: String?
)
