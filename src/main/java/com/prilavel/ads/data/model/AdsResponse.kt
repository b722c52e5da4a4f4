/*
 * Holds one ad parsed by Gson, with each property bound to its JSON key. Here position is a
 * nullable integer. This model has no location, order or categories fields.
 */
package com.prilavel.ads.data.model

import com.google.gson.annotations.SerializedName

/**
 * Width and height default to -1, uriData defaults to an empty string, and the other strings
 * default to null when constructed in Kotlin.
 */
data class AdsResponse(
    @field:SerializedName(value = "url")
    var adsContentUrl: String? = null,
    @field:SerializedName(value = "type")
    var type: String? = null,
    @field:SerializedName(value = "click")
    var uriData: String? = "", // باز کردن یک فایل یا صفحه
    @field:SerializedName(value = "id")
    var id: Int = 0,
    @field:SerializedName(value = "position")
    var position: Int? = null,
    @field:SerializedName(value = "width")
    var width: Int = -1,
    @field:SerializedName(value = "height")
    var height: Int = -1,
    @field:SerializedName(value = "closeable")
    var isCloseable: Boolean = false,
    @field:SerializedName(value = "closeButtonBgColor")
    var closeButtonBgColor: String? = null,
    @field:SerializedName(value = "needToken")
    var needToken: Boolean = false,
    @field:SerializedName(value = "openType")
    var openType: String? = null,
)
