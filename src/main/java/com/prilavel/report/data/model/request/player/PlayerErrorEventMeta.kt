/*
 * Player error type and numeric code; ad event metadata nests it under error.
 */
package com.prilavel.report.data.model.request.player

import com.google.gson.annotations.SerializedName

data class PlayerErrorEventMeta(
    @SerializedName("errorType") private val errorType: String,
    @SerializedName("errorCode") private val errorCode: Int,
)
