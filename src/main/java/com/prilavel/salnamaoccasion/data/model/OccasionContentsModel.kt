/*
 * Read-only holder for a calendar id, an occasion id and a link, with Gson filling each private
 * field from the JSON key of the same name. Building it without arguments gives "", -1 and "".
 */
package com.prilavel.salnamaoccasion.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

class OccasionContentsModel(
    @SerializedName("calendarId") private val calendarId: String = "",
    @SerializedName("occasionId") private val occasionId: Int = -1,
    @SerializedName("link") private val link: String = ""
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
