package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Title and id are required; the thumbnail defaults to null when not supplied.
 */
data class NextVideo(
    @SerializedKey("thumbnailUrl") val thumbnail: String? = null,
    @SerializedKey("title") val title: String,
    @SerializedKey("id") val id: String
)
