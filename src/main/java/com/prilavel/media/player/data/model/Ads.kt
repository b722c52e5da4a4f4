/*
 * Gson model for an ad entry, with its id and a list of videos, plus an optional click link, skip
 * time and thumbnail.
 */
package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * thumbnail is read from the thumbnailUrl key, and the nullable fields may be absent from the
 * JSON.
 */
data class Ads(
    @SerializedName("id") val id: String,
    @SerializedName("videos") val videos: List<Video>,
    @SerializedName("clickLink") val clickLink: String? = null,
    @SerializedName("showSkipAdTime") val showSkipAdTime: Long? = null,
    @SerializedName("thumbnailUrl") val thumbnail: String? = null
)
