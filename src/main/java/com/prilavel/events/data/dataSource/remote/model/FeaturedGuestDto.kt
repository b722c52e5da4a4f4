/*
 * Holds one featured guest for Gson. Unlike EventDto, id may be null and color is a nullable
 * String.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName

data class FeaturedGuestDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String,
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("color") val color: String?
)
