package com.prilavel.search.data.datasources.remote.models.sessionModels

import l7.b_2

/**
 * Nested in QueryRequestModel.actions; every field is non-null.
 */
data class ActionRequestModel(
    @b_2("title") val title: String,
    @b_2("enterTime") val enterTime: Long,
    @b_2("exitTime") val exitTime: Long,
    @b_2("order") val order: Int,
    @b_2("tags") val tags: List<String>
)
