package com.prilavel.log.domain.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Only user is optional; every caller must supply the other three fields.
 */
data class FcmInteractionContext(
    @SerializedKey("user") val user: AnalyticsEvent.User? = null,
    @SerializedKey("fcm_message_event_id") val fcmMessageEventId: String,
    @SerializedKey("action") val action: String,
    @SerializedKey("action_at") val actionAt: Long
)
