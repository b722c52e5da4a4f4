/*
 * Bundles category scores with one user action, so BannerLogsRequest produces JSON shaped
 * data.scores[] and data.action.banner.
 */
package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class EncryptedBannerData(
    @SerializedName("scores") private val categoriesScore: List<CategoryScore>,
    @SerializedName("action") private val bannerUserAction: BannerUserAction
)
