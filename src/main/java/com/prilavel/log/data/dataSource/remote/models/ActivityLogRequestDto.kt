package com.prilavel.log.data.dataSource.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Wraps the events so a whole batch goes in one request body.
 */
data class ActivityLogRequestDto(
    @SerializedName("events") val events: List<ActivityLogItemDto>
)
