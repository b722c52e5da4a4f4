package com.prilavel.salnamaoccasion.data.model

import serialization.SerializedKey

/**
 * Defaults of empty strings and occasionId -1 let the model be built with no arguments.
 */
class OccasionContentsModel(
    @SerializedKey("calendarId") val calendarId: String = "",
    @SerializedKey("occasionId") val occasionId: Int = -1,
    @SerializedKey("link") val link: String = ""
) {

    fun getCalendarId(): String {
        return calendarId
    }

    fun getLink(): String {
        return link
    }

    fun getOccasionId(): Int {
        return occasionId
    }
}
