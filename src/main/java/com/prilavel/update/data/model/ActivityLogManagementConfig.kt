package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * No field has a default, so each key must be present. Durations are counted in seconds.
 */
data class ActivityLogManagementConfig(
    @SerializedKey("sendLog") val sendLog: Boolean,
    @SerializedKey("collectLogSeconds") val collectLogSeconds: Long,
    @SerializedKey("batchSizeConfig") val batchSizeConfig: BatchSizeConfig,
    @SerializedKey("flushIntervalSeconds") val flushIntervalSeconds: Int,
    @SerializedKey("maxRetries") val maxRetries: Int,
    @SerializedKey("eventFilter") val eventFilter: List<String>,
)
