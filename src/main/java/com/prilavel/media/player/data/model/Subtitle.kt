package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * URL and language are required; the JSON "type" field is nullable.
 */
data class Subtitle(
    @SerializedKey("url") val url: String,
    @SerializedKey("language") val language: String,
    @SerializedKey("type") val type: String?
)
