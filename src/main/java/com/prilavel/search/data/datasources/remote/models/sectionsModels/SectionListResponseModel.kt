/*
 * Wraps the top-level sections array of a reply decoded by Gson.
 */
package com.prilavel.search.data.datasources.remote.models.sectionsModels

import com.google.gson.annotations.SerializedName

data class SectionListResponseModel(
    @SerializedName("sections")
    val sections: List<Section>
)
