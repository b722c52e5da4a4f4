/*
 * Gson model of a time-zone setting: start date, end date and GMT as strings, plus a numeric
 * daylight value.
 */
package com.prilavel.time.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class TimeZoneConfigResponse(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("GMT") val GMT: String,
    @SerializedName("daylight") val daylight: Double
)
