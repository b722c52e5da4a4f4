/*
 * Gson model for one subtitle track: its url, its language and an optional type.
 */
package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class Subtitle(
    @SerializedName("url") val url: String,
    @SerializedName("language") val language: String,
    @SerializedName("type") val type: String?
)
