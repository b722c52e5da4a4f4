package com.prilavel.search.data.datasources.remote.models.sessionModels

import l7.b_2

/**
 * The start and end property names differ from their queryResult keys; searchAlgorithm is the only
 * nullable field.
 */
data class QueryRequestModel(
    @b_2("query") val query: String,
    @b_2("queryResultStartTime") val searchStartTime: Long,
    @b_2("queryResultEndTime") val searchEndTime: Long,
    @b_2("searchAlgorithm") val searchAlgorithm: String?,
    @b_2("resultTags") val resultTags: List<String>,
    @b_2("isOnline") val isOnline: Boolean,
    @b_2("actions") val actions: List<ActionRequestModel>
)
