package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * The JSON keys are the contract. "click" and "url" map to differently named properties, and
 * nullable fields may be absent from the payload.
 */
data class BannerData(
    @SerializedKey("bannerId") private val bannerId: Int,
    @SerializedKey("categories") private val categories: List<String>,
    @SerializedKey("click") private val uriData: String?,
    @SerializedKey("closeButtonBgColor") private val closeButtonBgColor: String?,
    @SerializedKey("closeable") private val closeable: Boolean,
    @SerializedKey("width") private val width: Int,
    @SerializedKey("height") private val height: Int,
    @SerializedKey("location") private val location: String?,
    @SerializedKey("position") private val position: String?,
    @SerializedKey("type") private val type: String?,
    @SerializedKey("url") private val linkImageBanner: String?
)
