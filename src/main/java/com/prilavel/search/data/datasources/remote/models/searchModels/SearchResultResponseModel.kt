/*
 * Describes one search hit decoded by Gson: its id, title, link, tags, open mode, token flag,
 * optional path and optional badge.
 */
package com.prilavel.search.data.datasources.remote.models.searchModels

import com.prilavel.search.data.datasources.remote.models.BadgeResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Only path and badge are declared nullable, and id is an Int here, while section items carry a
 * String id.
 */
data class SearchResultResponseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("needToken")
    val needToken: Boolean,
    @SerializedName("openType")
    val openType: String,
    @SerializedName("path")
    val path: String?,
    @SerializedName("badge")
    val badge: BadgeResponseModel?,
)
