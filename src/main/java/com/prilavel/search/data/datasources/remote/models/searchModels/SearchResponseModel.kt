/*
 * Top-level search reply as decoded by Gson; the JSON key model fills the algorithm property.
 */
package com.prilavel.search.data.datasources.remote.models.searchModels

import com.google.gson.annotations.SerializedName

/**
 * All three fields are declared nullable, so readers must check each one for null.
 */
data class SearchResponseModel(
    @SerializedName("model")
    val algorithm: String?,
    @SerializedName("resultTags")
    val resultTags: List<String>?,
    @SerializedName("results")
    val results: ArrayList<SearchResultResponseModel>?,
)
