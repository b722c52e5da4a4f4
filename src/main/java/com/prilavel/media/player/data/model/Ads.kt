package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Only id and videos are required. The other fields are nullable and default to null.
 */
data class Ads(
    @SerializedKey("id") val id: String,
    @SerializedKey("videos") val videos: List<Video>,
    @SerializedKey("clickLink") val clickLink: String? = null,
    @SerializedKey("showSkipAdTime") val showSkipAdTime: Long? = null,
    @SerializedKey("thumbnailUrl") val thumbnail: String? = null
)
