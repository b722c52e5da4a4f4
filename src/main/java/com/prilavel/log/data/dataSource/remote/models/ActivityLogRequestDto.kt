package com.prilavel.log.data.dataSource.remote.models

import serialization.SerializedKey

/**
 * Wraps the events so a whole batch goes in one request body.
 */
data class ActivityLogRequestDto(
    @SerializedKey("events") val events: List<ActivityLogItemDto>
)
