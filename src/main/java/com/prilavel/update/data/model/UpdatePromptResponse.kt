/*
 * Gson-mapped update offer holding a download link, version name, APK size, an integer type, a
 * force-update flag and an optional list of UpdateMessageData notes.
 */
package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class UpdatePromptResponse(
    @SerializedName("appLink") val appLink: String,
    @SerializedName("versionName") val versionName: String,
    @SerializedName("apkSize") val apkSize: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("hasForceUpdate") val hasForceUpdate: Boolean,
    @SerializedName("updateMessages") val updateMessages: ArrayList<UpdateMessageData>?,
)
