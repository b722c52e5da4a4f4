/*
 * Gson model of activity-log settings. No field has a default, so Gson fills any key missing from
 * the JSON with null or zero instead of failing.
 */
package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class ActivityLogManagementConfig(
    @SerializedName("sendLog") val sendLog: Boolean,
    @SerializedName("collectLogSeconds") val collectLogSeconds: Long,
    @SerializedName("batchSizeConfig") val batchSizeConfig: BatchSizeConfig,
    @SerializedName("flushIntervalSeconds") val flushIntervalSeconds: Int,
    @SerializedName("maxRetries") val maxRetries: Int,
    @SerializedName("eventFilter") val eventFilter: List<String>,
)
