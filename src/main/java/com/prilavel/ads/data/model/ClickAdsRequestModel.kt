package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * bannerId is sent as a String here, unlike the Int in BannerData.
 */
data class ClickAdsRequestModel(
    @SerializedKey("bannerId")
    private var bannerId: String,
    @SerializedKey("location")
    private var location: String,
    @SerializedKey("type")
    private var type: String
)
