/*
 * Describes one FCM registration operation and its status for Gson, with snake_case keys.
 * operation and status are required, while user, topicName and both error fields default to null.
 */
package com.prilavel.log.domain.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class FcmRegistrationContext(
    @SerializedName("user") val user: AnalyticsEvent.User? = null,
    @SerializedName("operation") val operation: String,
    @SerializedName("status") val status: String,
    @SerializedName("topic_name") val topicName: String? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("error_code") val errorCode: String? = null
)
