package com.prilavel.time.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Every field is required, and the JSON keys match the property names, including upper-case GMT.
 */
data class TimeZoneConfigResponse(
    @SerializedKey("startDate") val startDate: String,
    @SerializedKey("endDate") val endDate: String,
    @SerializedKey("GMT") val GMT: String,
    @SerializedKey("daylight") val daylight: Double
)
