/*
 * Gson model for one entry of an activity-log response's error list: its messages, event id and
 * optional payload map.
 */
package com.prilavel.log.data.dataSource.remote.models

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class ActivityLogErrorDto(
    @SerializedName("errors") val errors: List<String>,
    @SerializedName("eventId") val eventId: String,
    @SerializedName("dto") val dto: Map<String, Any>?
)
