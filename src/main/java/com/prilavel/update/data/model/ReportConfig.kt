package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Only places lacks a default. Collecting and sending default off, with seven collection days.
 */
data class ReportConfig(
    @SerializedKey("collect") val collect: Boolean = false,
    @SerializedKey("send") val send: Boolean = false,
    @SerializedKey("places") val places: List<String>,
    @SerializedKey("collectDays") val collectDays: Int = 7
)
