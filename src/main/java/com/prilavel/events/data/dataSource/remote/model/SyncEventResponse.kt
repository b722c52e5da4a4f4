/*
 * Holds the sync reply: an optional event list, the server timestamp and an optional next page
 * token.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName

data class SyncEventResponse(
    @SerializedName("events") val events: List<EventDto>?,
    @SerializedName("serverTimestamp") val serverTimestamp: Long, // زمان سینک روی سرور
    @SerializedName("nextPageToken") val nextPageToken: String?
)
