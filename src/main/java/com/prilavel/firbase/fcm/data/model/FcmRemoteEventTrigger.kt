package com.prilavel.firbase.fcm.data.model

import com.google.gson.annotations.SerializedName

/**
 * Internal data representation of remote event triggers from FCM.
 */
@Suppress("ConstructorParameterNaming")
data class FcmRemoteEventTrigger(
    @SerializedName("event") val event: String
)
