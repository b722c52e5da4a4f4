/*
 * Gson model for the video offered to play next, with its id, its title and an optional thumbnail.
 */
package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * The thumbnail property maps to the thumbnailUrl key.
 */
data class NextVideo(
    @SerializedName("thumbnailUrl") val thumbnail: String? = null,
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: String
)
