package com.prilavel.log.data.dataSource.remote.models

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * message and errors are nullable and must be checked before use.
 */
data class ActivityLogResponseDto(
    @SerializedKey("statusCode") val statusCode: Int,
    @SerializedKey("message") val message: String?,
    @SerializedKey("errors") val errors: List<ActivityLogErrorDto>?
)
