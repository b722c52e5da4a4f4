/*
 * Gson-mapped constraint settings holding one optional internet flag, null when the JSON omits it.
 */
package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class WorkManagerConstraints(
    @SerializedName("internet") var internet: Boolean? = null
)
