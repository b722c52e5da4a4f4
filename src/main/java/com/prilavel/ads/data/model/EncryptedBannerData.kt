package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Holds the category scores list and exactly one user action.
 */
data class EncryptedBannerData(
    @SerializedKey("scores") private val categoriesScore: List<CategoryScore>,
    @SerializedKey("action") private val bannerUserAction: BannerUserAction
)
