package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * One score per category id; this class places no range on score.
 */
data class CategoryScore(
    @SerializedKey("categoryId") private val categoryId: String,
    @SerializedKey("score") private val score: Double
)
