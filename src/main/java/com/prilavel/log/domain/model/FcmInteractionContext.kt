/*
 * Describes one action taken on an FCM message as a Gson-mapped payload with snake_case keys. Only
 * user may be omitted.
 */
package com.prilavel.log.domain.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class FcmInteractionContext(
    @SerializedName("user") val user: AnalyticsEvent.User? = null,
    @SerializedName("fcm_message_event_id") val fcmMessageEventId: String,
    @SerializedName("action") val action: String,
    @SerializedName("action_at") val actionAt: Long
)
