package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * internet defaults to null when the JSON omits the key.
 */
data class WorkManagerConstraints(
    @SerializedKey("internet") var internet: Boolean? = null
)
