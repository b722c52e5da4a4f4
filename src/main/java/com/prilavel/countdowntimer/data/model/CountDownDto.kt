package com.prilavel.countdowntimer.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Each property is read from the JSON key in its SerializedKey, so a property can be renamed only
 * if its key stays the same.
 */
data class CountDownDto(
    @SerializedKey("_id") val id: String,
    @SerializedKey("title") val title: String,
    @SerializedKey("hasWidget") val hasWidget: Boolean,
    @SerializedKey("hasNotification") val hasNotification: Boolean,
    @SerializedKey("countdownDate") val countdownDate: Long,
    @SerializedKey("publishedAt") val publishedAt: Long,
    @SerializedKey("startDate") val startDate: Long,
    @SerializedKey("scheduledPushNotifications") val scheduledPushNotifications: List<ScheduledPushNotification>
)
