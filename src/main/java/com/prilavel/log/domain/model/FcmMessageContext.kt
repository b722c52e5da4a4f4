/*
 * Captures one received FCM message for Gson: its arrival time, type, body, config snapshot,
 * wasShown flag and dropReason. messageBody, fmConfigSnapshot and dropReason are nullable but have
 * no defaults, so every caller must pass them.
 */
package com.prilavel.log.domain.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class FcmMessageContext(
    @SerializedName("user") val user: AnalyticsEvent.User? = null,
    @SerializedName("fcm_received_at") val fcmReceivedAt: Long,
    @SerializedName("message_type") val messageType: String,
    @SerializedName("message_body") val messageBody: FcmMessageBody?,
    @SerializedName("fm_config_snapshot") val fmConfigSnapshot: FmConfigSnapshot?,
    @SerializedName("was_shown") val wasShown: Boolean,
    @SerializedName("drop_reason") val dropReason: String?
)
