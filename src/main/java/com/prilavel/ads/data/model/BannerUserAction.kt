/*
 * Pairs an action type string with the full BannerData it refers to.
 */
package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class BannerUserAction(
    @SerializedName("actionType") private val actionType: String,
    @SerializedName("banner") private val bannerData: BannerData
)
