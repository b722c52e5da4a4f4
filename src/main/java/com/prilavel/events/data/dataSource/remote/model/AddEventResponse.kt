package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * shareLink is the only field mapped from the response.
 */
data class AddEventResponse(
    @SerializedKey("shareLink") val shareLink: String,
)
