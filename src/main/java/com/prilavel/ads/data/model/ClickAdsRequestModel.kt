/*
 * Click request body with bannerId, location and type all as strings, unlike BannerData's Int
 * bannerId; its properties are mutable vars.
 */
package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class ClickAdsRequestModel(
    @SerializedName("bannerId")
    private var bannerId: String,
    @SerializedName("location")
    private var location: String,
    @SerializedName("type")
    private var type: String
)
