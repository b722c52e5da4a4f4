package com.prilavel.praytimeshow.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Flags are nullable Booleans, so null stays distinct from false.
 */
data class AzanTimes(
    @SerializedKey("sobh") var sobh: Boolean? = null,
    @SerializedKey("zohr") var zohr: Boolean? = null,
    @SerializedKey("asr") var asr: Boolean? = null,
    @SerializedKey("maghreb") var maghreb: Boolean? = null,
    @SerializedKey("esha") var esha: Boolean? = null,
)
