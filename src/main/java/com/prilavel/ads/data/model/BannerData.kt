/*
 * Describes one banner as read from JSON by Gson; BannerUserAction nests it, so these fields are
 * also written back out in log requests.
 */
package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Two JSON keys differ from property names: "click" fills uriData and "url" fills linkImageBanner.
 */
data class BannerData(
    @SerializedName("bannerId") private val bannerId: Int,
    @SerializedName("categories") private val categories: List<String>,
    @SerializedName("click") private val uriData: String?,
    @SerializedName("closeButtonBgColor") private val closeButtonBgColor: String?,
    @SerializedName("closeable") private val closeable: Boolean,
    @SerializedName("width") private val width: Int,
    @SerializedName("height") private val height: Int,
    @SerializedName("location") private val location: String?,
    @SerializedName("position") private val position: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("url") private val linkImageBanner: String?
)
