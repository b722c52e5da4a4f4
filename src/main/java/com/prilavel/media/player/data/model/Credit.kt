/*
 * Gson model for a credit span of a video, with an action type, start and end times and an
 * optional title.
 */
package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * startTime and endTime are Long values in whatever unit the JSON sends.
 */
data class Credit(
    @SerializedName("actionType") val actionType: String,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("endTime") val endTime: Long,
    @SerializedName("title") val title: String?,
)
