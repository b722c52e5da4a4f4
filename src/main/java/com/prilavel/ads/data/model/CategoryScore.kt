/*
 * Holds one category's score as a Double, keyed by a string id.
 */
package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class CategoryScore(
    @SerializedName("categoryId") private val categoryId: String,
    @SerializedName("score") private val score: Double
)
