/*
 * Gson-mapped response holding a single shareLink string, read from the JSON key of that name.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class AddEventResponse(
    @SerializedName("shareLink") val shareLink: String,
)
