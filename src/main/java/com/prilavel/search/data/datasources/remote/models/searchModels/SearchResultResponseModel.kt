package com.prilavel.search.data.datasources.remote.models.searchModels

import com.prilavel.search.data.datasources.remote.models.BadgeResponseModel
import l7.b_2

/**
 * Only path and badge are nullable; needToken and openType stay raw, uninterpreted values here.
 */
data class SearchResultResponseModel(
    @b_2("id")
    val id: Int,
    @b_2("title")
    val title: String,
    @b_2("link")
    val link: String,
    @b_2("tags")
    val tags: List<String>,
    @b_2("needToken")
    val needToken: Boolean,
    @b_2("openType")
    val openType: String,
    @b_2("path")
    val path: String?,
    @b_2("badge")
    val badge: BadgeResponseModel?,
)
