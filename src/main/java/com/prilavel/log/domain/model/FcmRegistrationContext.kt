package com.prilavel.log.domain.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * operation and status are required. The topic and error fields default to null when they don't
 * apply.
 */
data class FcmRegistrationContext(
    @SerializedKey("user") val user: AnalyticsEvent.User? = null,
    @SerializedKey("operation") val operation: String,
    @SerializedKey("status") val status: String,
    @SerializedKey("topic_name") val topicName: String? = null,
    @SerializedKey("error_message") val errorMessage: String? = null,
    @SerializedKey("error_code") val errorCode: String? = null
)
