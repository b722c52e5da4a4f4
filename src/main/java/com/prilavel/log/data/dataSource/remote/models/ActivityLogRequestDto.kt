/*
 * Gson request body that sends a batch of activity-log events under the "events" key.
 */
package com.prilavel.log.data.dataSource.remote.models

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class ActivityLogRequestDto(
    @SerializedName("events") val events: List<ActivityLogItemDto>
)
