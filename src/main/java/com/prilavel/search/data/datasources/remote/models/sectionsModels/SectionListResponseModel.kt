package com.prilavel.search.data.datasources.remote.models.sectionsModels

import l7.b_2

/**
 * The single sections list is non-null and holds each Section in order.
 */
data class SectionListResponseModel(
    @b_2("sections")
    val sections: List<Section>
)
