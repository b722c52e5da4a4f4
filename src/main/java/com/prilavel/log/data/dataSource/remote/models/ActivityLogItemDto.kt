package com.prilavel.log.data.dataSource.remote.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Payload keys follow the SerializedName names, not the property names.
 */
data class ActivityLogItemDto(
    @SerializedName("event_type") val eventType: String,
    @SerializedName("subject_type") val subjectType: String,
    @SerializedName("eventId") val eventId: String,
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("context") val context: JsonObject,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("origin") val origin: String = "ANDROID"
)
