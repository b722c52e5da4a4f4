/*
 * Ad event metadata written by Gson; the error object is nullable, and the skip and click flags
 * default to false when a caller omits them.
 */
package com.prilavel.report.data.model.request.player

import com.google.gson.annotations.SerializedName

data class PlayerAdsEventMeta(
    @SerializedName("adsId") private val adsId: String,
    @SerializedName("durationElapsed") private val durationElapsed: Long,
    @SerializedName("isSkipped") private val isSkipped: Boolean = false,
    @SerializedName("isClicked") private val isClicked: Boolean = false,
    @SerializedName("trafficAmount") private val trafficAmount: Long,
    @SerializedName("error") private val playerErrorEventMeta: PlayerErrorEventMeta?,
)
