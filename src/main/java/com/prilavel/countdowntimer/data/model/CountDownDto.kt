package com.prilavel.countdowntimer.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Each property is read from the JSON key in its SerializedName, so a property can be renamed only
 * if its key stays the same.
 */
data class CountDownDto(
    @SerializedName("_id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("hasWidget") val hasWidget: Boolean,
    @SerializedName("hasNotification") val hasNotification: Boolean,
    @SerializedName("countdownDate") val countdownDate: Long,
    @SerializedName("publishedAt") val publishedAt: Long,
    @SerializedName("startDate") val startDate: Long,
    @SerializedName("scheduledPushNotifications") val scheduledPushNotifications: List<ScheduledPushNotification>
)
