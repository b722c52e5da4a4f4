/*
 * Describes one item inside a section, decoded by Gson, with its icon, link, open mode, token flag
 * and optional badge.
 */
package com.prilavel.search.data.datasources.remote.models.sectionsModels

import com.prilavel.search.data.datasources.remote.models.BadgeResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key badge fills badgeResponseModel, the only field declared nullable; id is a String
 * here, unlike the Int id of search results.
 */
data class SectionItemResponseModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("openType")
    val openType: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("needToken")
    val needToken: Boolean,
    @SerializedName("badge")
    val badgeResponseModel: BadgeResponseModel?,
)
