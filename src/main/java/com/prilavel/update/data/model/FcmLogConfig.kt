package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Missing keys fall back to sending nothing and collecting for 18 days.
 */
data class FcmLogConfig(
    @SerializedKey("sendLog") val sendLog:Boolean = false,
    @SerializedKey("collectDays") val collectDays:Int = 18,
)
