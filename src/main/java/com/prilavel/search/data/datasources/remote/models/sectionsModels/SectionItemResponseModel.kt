package com.prilavel.search.data.datasources.remote.models.sectionsModels

import com.prilavel.search.data.datasources.remote.models.BadgeResponseModel
import l7.b_2

/**
 * The id is a String here but an Int in search results; badge becomes badgeResponseModel.
 */
data class SectionItemResponseModel(
    @b_2("id")
    val id: String,
    @b_2("title")
    val title: String,
    @b_2("icon")
    val icon: String,
    @b_2("openType")
    val openType: String,
    @b_2("link")
    val link: String,
    @b_2("needToken")
    val needToken: Boolean,
    @b_2("badge")
    val badgeResponseModel: BadgeResponseModel?,
)
