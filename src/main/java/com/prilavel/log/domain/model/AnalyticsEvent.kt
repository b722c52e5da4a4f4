package com.prilavel.log.domain.model

import app.logging.ScreenName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Holds no state; it only groups the nested Context and User types under one name.
 */
class AnalyticsEvent {

    /**
     * Every field is nullable and defaults to null, so a caller fills only the fields that apply
     * to its event.
     */
    data class Context(
        @SerializedKey("user") val user: User? = null,
        @SerializedKey("screen") val screen: ScreenName? = null,
        @SerializedKey("title") val title: String? = null,
        @SerializedKey("destination") val destination: String? = null,
        @SerializedKey("position") val position: String? = null,
        @SerializedKey("componentId") val componentId: String? = null,
        @SerializedKey("componentType") val componentType: String? = null,
        @SerializedKey("serverId") val serverId: String? = null,
        @SerializedKey("errorMessage") val errorMessage: String? = null,
        @SerializedKey("errorCode") val errorCode: String? = null,
        @SerializedKey("errorType") val errorType: String? = null
    )

    /**
     * profileId defaults to the string "0" rather than null, unlike the other fields.
     */
    data class User(
        @SerializedKey("userName") val userName: String? = null,
        @SerializedKey("phone") val phone: String? = null,
        @SerializedKey("profileId") val profileId: String = "0"
    )

}
