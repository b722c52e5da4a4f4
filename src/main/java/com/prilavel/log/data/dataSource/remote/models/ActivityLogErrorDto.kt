package com.prilavel.log.data.dataSource.remote.models

import com.google.gson.annotations.SerializedName as SerializedKey

data class ActivityLogErrorDto(
    @SerializedKey("errors") val errors: List<String>,
    @SerializedKey("eventId") val eventId: String,
    @SerializedKey("dto") val dto: Map<String, Any>?
)
