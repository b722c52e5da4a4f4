/*
 * Gson-mapped record of one search query sent inside a session, nesting its actions; the Kotlin
 * fields searchStartTime and searchEndTime serialize under queryResultStartTime and
 * queryResultEndTime.
 */
package com.prilavel.search.data.datasources.remote.models.sessionModels

import com.google.gson.annotations.SerializedName

data class QueryRequestModel(
    @SerializedName("query") val query: String,
    @SerializedName("queryResultStartTime") val searchStartTime: Long,
    @SerializedName("queryResultEndTime") val searchEndTime: Long,
    @SerializedName("searchAlgorithm") val searchAlgorithm: String?,
    @SerializedName("resultTags") val resultTags: List<String>,
    @SerializedName("isOnline") val isOnline: Boolean,
    @SerializedName("actions") val actions: List<ActionRequestModel>
)
