package com.prilavel.search.data.datasources.remote.models

import l7.b_2

/**
 * The property is named text but its annotation names title; keep both when renaming.
 */
data class BadgeResponseModel(
    @b_2("title")
    val text: String,
    @b_2("titleColor")
    val titleColor: String,
    @b_2("backgroundColor")
    val backgroundColor: String,
)
