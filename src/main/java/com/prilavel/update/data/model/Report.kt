package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * player is required, while widget is optional and defaults to null.
 */
data class Report(
    @SerializedKey("player") val player: ReportConfig,
    @SerializedKey("widget") val widget: ReportConfig?=null
)
