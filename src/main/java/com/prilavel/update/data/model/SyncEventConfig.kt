package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Fields default to null, so missing JSON keys stay null here.
 */
data class SyncEventConfig(
    @SerializedKey("isEnabled") var isEnabled: Boolean? = null,
    @SerializedKey("time") var time: Int? = null,
)
