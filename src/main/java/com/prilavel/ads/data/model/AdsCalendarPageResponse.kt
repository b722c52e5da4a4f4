/*
 * Holds one calendar-page ad parsed by Gson. Each property is bound to its JSON key by
 * @SerializedName on the backing field. Besides the fields of a plain ad, it adds location, order,
 * showType and categories, and it takes position as a string.
 */
package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when the object is built in Kotlin, and categories is the one parameter
 * without a default. weight is transient, so Gson neither reads nor writes it.
 */
data class AdsCalendarPageResponse(
    @field:SerializedName(value = "url")
    var linkImageBanner: String? = null,
    @field:SerializedName(value = "type")
    var type: String? = null,
    @field:SerializedName(value = "click")
    var uriData: String? = "",
    @field:SerializedName(value = "id")
    var id: Int = 0,
    @field:SerializedName(value = "position")
    var position: String? = null,
    @field:SerializedName(value = "location")
    var location: String? = null,
    @field:SerializedName(value = "width")
    var width: Int = -1,
    @field:SerializedName(value = "height")
    var height: Int = -1,
    @field:SerializedName(value = "order")
    var order: Int = -1, // It shows the order of Ads for a specific position.
    @field:SerializedName(value = "closeable")
    var isCloseable: Boolean = false,
    @field:SerializedName(value = "closeButtonBgColor")
    var closeButtonBgColor: String? = null,
    @field:SerializedName(value = "needToken")
    var needToken: Boolean = false,
    @field:SerializedName(value = "openType")
    var openType: String? = null,
    @field:SerializedName(value = "showType")
    var showType: String? = null,
    @field:SerializedName(value = "categories")
    var categories: List<String>,
    @Transient
    var weight: Double = 0.0,
)
