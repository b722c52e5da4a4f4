/*
 * Gson-mapped search session with start and end timestamps, a search type string, and its list of
 * queries.
 */
package com.prilavel.search.data.datasources.remote.models.sessionModels

import com.google.gson.annotations.SerializedName

data class SessionRequestModel(
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("endTime")
    val endTime: Long,
    @SerializedName("searchType")
    val searchType: String,
    @SerializedName("queries")
    val queries: List<QueryRequestModel>,
)
