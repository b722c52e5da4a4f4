/*
 * Holds one nullable flag per prayer time, read by Gson from matching JSON keys; a missing key
 * leaves null, not false.
 */
package com.prilavel.praytimeshow.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * AzanBannerModel holds this in its azanTimes property.
 */
data class AzanTimes(
    @SerializedName("sobh") var sobh: Boolean? = null,
    @SerializedName("zohr") var zohr: Boolean? = null,
    @SerializedName("asr") var asr: Boolean? = null,
    @SerializedName("maghreb") var maghreb: Boolean? = null,
    @SerializedName("esha") var esha: Boolean? = null,
)
