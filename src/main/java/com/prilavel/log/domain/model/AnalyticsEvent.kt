/*
 * Defines the Gson-mapped payload shapes for analytics events. Context carries user, screen,
 * component and optional error details, and User is nested in it and reused by the FCM context
 * classes. Each property is tied to a fixed JSON key, so renaming a Kotlin property leaves the
 * wire format unchanged.
 */
package com.prilavel.log.domain.model

import app.logging.ScreenName
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Has no members of its own and only groups the nested Context and User types.
 */
class AnalyticsEvent {

    data class Context(
        @SerializedName("user") val user: User? = null,
        @SerializedName("screen") val screen: ScreenName? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("destination") val destination: String? = null,
        @SerializedName("position") val position: String? = null,
        @SerializedName("componentId") val componentId: String? = null,
        @SerializedName("componentType") val componentType: String? = null,
        @SerializedName("serverId") val serverId: String? = null,
        @SerializedName("errorMessage") val errorMessage: String? = null,
        @SerializedName("errorCode") val errorCode: String? = null,
        @SerializedName("errorType") val errorType: String? = null
    )

    /**
     * profileId defaults to "0" rather than null, so a User built without one still carries "0".
     */
    data class User(
        @SerializedName("userName") val userName: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("profileId") val profileId: String = "0"
    )

}
