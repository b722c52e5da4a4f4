package com.prilavel.firbase.fcm.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents an actionable button inside a push notification.
 */
data class NotificationButton(
    @SerializedName("link") var link: String = "",
    @SerializedName("color") var color: String = "",
    // Button label text
    @SerializedName("title") var title: String = "",
    @SerializedName("openType") var openType: String = "",
    @SerializedName("needToken") var needToken: Boolean = false,
)
