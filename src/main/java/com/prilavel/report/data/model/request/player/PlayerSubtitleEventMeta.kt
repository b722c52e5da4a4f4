/*
 * Subtitle state for Gson; omitted arguments default to disabled and an empty language.
 */
package com.prilavel.report.data.model.request.player

import com.google.gson.annotations.SerializedName

data class PlayerSubtitleEventMeta(
    @SerializedName("isSubtitleEnabled") private val isSubtitleEnabled: Boolean = false,
    @SerializedName("language") private val language: String = "",
)
