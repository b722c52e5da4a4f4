/*
 * Wraps a single event count parsed from JSON under the key count.
 */
package com.prilavel.eventnote.data.model.event

import com.google.gson.annotations.SerializedName

data class EventsCountModel(
    @SerializedName("count") val count: Int = 0,
)
