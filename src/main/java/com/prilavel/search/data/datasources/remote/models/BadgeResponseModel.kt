/*
 * Holds a badge's text and colors as Gson decodes them, with the JSON key title filling the text
 * property.
 */
package com.prilavel.search.data.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class BadgeResponseModel(
    @SerializedName("title")
    val text: String,
    @SerializedName("titleColor")
    val titleColor: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String,
)
