/*
 * Gson model of the activity-log server reply: a status code, an optional message, and a nullable
 * list of per-event errors.
 */
package com.prilavel.log.data.dataSource.remote.models

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class ActivityLogResponseDto(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: List<ActivityLogErrorDto>?
)
