package com.prilavel.search.data.datasources.remote.models.sessionModels

import l7.b_2

/**
 * Each session holds its own time span and its list of QueryRequestModel entries.
 */
data class SessionRequestModel(
    @b_2("startTime")
    val startTime: Long,
    @b_2("endTime")
    val endTime: Long,
    @b_2("searchType")
    val searchType: String,
    @b_2("queries")
    val queries: List<QueryRequestModel>,
)
