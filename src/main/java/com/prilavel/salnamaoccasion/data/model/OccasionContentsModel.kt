package com.prilavel.salnamaoccasion.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Defaults of empty strings and occasionId -1 let the model be built with no arguments.
 */
class OccasionContentsModel(
    @SerializedKey("calendarId") private val calendarId: String = "",
    @SerializedKey("occasionId") private val occasionId: Int = -1,
    @SerializedKey("link") private val link: String = ""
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
