/*
 * Gson model of log settings; sending is off and collection covers 18 days unless the JSON says
 * otherwise.
 */
package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class FcmLogConfig(
    @SerializedName("sendLog") val sendLog:Boolean = false,
    @SerializedName("collectDays") val collectDays:Int = 18,
)
