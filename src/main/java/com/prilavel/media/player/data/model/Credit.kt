package com.prilavel.media.player.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * A credit segment spans startTime to endTime. The title may be null.
 */
data class Credit(
    @SerializedKey("actionType") val actionType: String,
    @SerializedKey("startTime") val startTime: Long,
    @SerializedKey("endTime") val endTime: Long,
    @SerializedKey("title") val title: String?,
)
