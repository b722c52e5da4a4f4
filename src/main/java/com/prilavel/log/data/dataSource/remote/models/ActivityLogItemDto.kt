package com.prilavel.log.data.dataSource.remote.models

import com.google.gson.o
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Payload keys follow the SerializedKey names, not the property names.
 */
data class ActivityLogItemDto(
    @SerializedKey("event_type") val eventType: String,
    @SerializedKey("subject_type") val subjectType: String,
    @SerializedKey("eventId") val eventId: String,
    @SerializedKey("sessionId") val sessionId: String,
    @SerializedKey("context") val context: o,
    @SerializedKey("timestamp") val timestamp: Long,
    @SerializedKey("deviceId") val deviceId: String,
    @SerializedKey("origin") val origin: String = "ANDROID"
)
