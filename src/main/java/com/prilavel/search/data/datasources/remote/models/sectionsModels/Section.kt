/*
 * Groups a titled, iconed list of section items, as Gson decodes one entry of the sections array.
 */
package com.prilavel.search.data.datasources.remote.models.sectionsModels

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("items")
    val items: List<SectionItemResponseModel>,
)
