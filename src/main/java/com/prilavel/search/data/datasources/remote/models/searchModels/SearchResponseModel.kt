package com.prilavel.search.data.datasources.remote.models.searchModels

import l7.b_2

/**
 * Every field is nullable, so callers must handle absent algorithm, tags or results.
 */
data class SearchResponseModel(
    @b_2("model")
    val algorithm: String?,
    @b_2("resultTags")
    val resultTags: List<String>?,
    @b_2("results")
    val results: ArrayList<SearchResultResponseModel>?,
)
