package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Only updateMessages is nullable; every other key is expected in the JSON.
 */
data class UpdatePromptResponse(
    @SerializedKey("appLink") val appLink: String,
    @SerializedKey("versionName") val versionName: String,
    @SerializedKey("apkSize") val apkSize: Int,
    @SerializedKey("type") val type: Int,
    @SerializedKey("hasForceUpdate") val hasForceUpdate: Boolean,
    @SerializedKey("updateMessages") val updateMessages: ArrayList<UpdateMessageData>?,
)
