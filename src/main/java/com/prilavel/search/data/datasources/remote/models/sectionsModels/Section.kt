package com.prilavel.search.data.datasources.remote.models.sectionsModels

import l7.b_2

/**
 * Items is a non-null list, and the icon is held as a plain string.
 */
data class Section(
    @b_2("title")
    val title: String,
    @b_2("icon")
    val icon: String,
    @b_2("items")
    val items: List<SectionItemResponseModel>,
)
