/*
 * Gson model pairing the required player report settings with optional widget settings, which stay
 * null when absent.
 */
package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class Report(
    @SerializedName("player") val player: ReportConfig,
    @SerializedName("widget") val widget: ReportConfig?=null
)
