package com.prilavel.firbase.fcm.data.model

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Model representing the parsed payload of a push notification.
 * All properties except [buttons] are nullable and default to null.
 */
data class FcmPayloadModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("uri")
    var uri: String? = null,
    @SerializedName("link_content")
    var linkContent: String? = null,
    @SerializedName("imageLink")
    var imageLink: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("link_icon")
    var linkIcon: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("needToken")
    var needToken: Boolean? = null,
    @SerializedName("openType")
    var openType: String? = null,
    @SerializedName("fontColor")
    var fontColor: String? = null,
    // Alternate key for the font colour
    @SerializedName("color_font")
    var colorFont: String? = null,
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    // Alternate key for the background colour
    @SerializedName("color_bg")
    var colorBg: String? = null,
    // Action buttons of the notification
    @SerializedName("buttons")
    var buttons: ArrayList<NotificationButton> = ArrayList(),
    @SerializedName("condition")
    var condition: ArrayList<JSONObject>? = null,
)
