/*
 * Holds one scheduled push notification of a countdown, its title and start time, read from JSON
 * keys.
 */
package com.prilavel.countdowntimer.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class ScheduledPushNotification(
    @SerializedName("title") val title: String,
    @SerializedName("startDate") val startDate: Long
)
