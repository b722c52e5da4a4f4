package com.prilavel.log.domain.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * dropReason, messageBody and fmConfigSnapshot are nullable but have no default, so every caller
 * must pass them, even if only as null.
 */
data class FcmMessageContext(
    @SerializedKey("user") val user: AnalyticsEvent.User? = null,
    @SerializedKey("fcm_received_at") val fcmReceivedAt: Long,
    @SerializedKey("message_type") val messageType: String,
    @SerializedKey("message_body") val messageBody: FcmMessageBody?,
    @SerializedKey("fm_config_snapshot") val fmConfigSnapshot: FmConfigSnapshot?,
    @SerializedKey("was_shown") val wasShown: Boolean,
    @SerializedKey("drop_reason") val dropReason: String?
)
