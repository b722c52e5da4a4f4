package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * The JSON key "type" maps to the property format, which may be null.
 */
data class Video(
    @SerializedKey("url") val url: String,
    @SerializedKey("type") val format: String?
)
