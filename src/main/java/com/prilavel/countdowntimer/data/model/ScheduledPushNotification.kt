package com.prilavel.countdowntimer.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * A scheduled push entry, read by the keys "title" and "startDate".
 */
data class ScheduledPushNotification(
    @SerializedKey("title") val title: String,
    @SerializedKey("startDate") val startDate: Long
)
