package com.prilavel.events.data.dataSource.remote.model

import serialization.SerializedKey

/**
 * shareLink is the only field mapped from the response.
 */
data class AddEventResponse(
    @SerializedKey("shareLink") val shareLink: String,
)
