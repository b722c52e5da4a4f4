package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Collecting and sending default off, with no places and seven collection days.
 */
data class ReportConfig(
    @SerializedName("collect") val collect: Boolean = false,
    @SerializedName("send") val send: Boolean = false,
    @SerializedName("places") val places: List<String> = emptyList(),
    @SerializedName("collectDays") val collectDays: Int = 7
)
