/*
 * Gson-mapped settings: an optional enabled flag and an integer time, each null when the JSON
 * omits it.
 */
package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class SyncEventConfig(
    @SerializedName("isEnabled") var isEnabled: Boolean? = null,
    @SerializedName("time") var time: Int? = null,
)
