package com.prilavel.firbase.fcm.data.model

import l7.SerializedName

/**
 * Internal data representation of remote event triggers from FCM.
 */
@Suppress("ConstructorParameterNaming")
data class FcmRemoteEventTrigger(
    @SerializedName("event") val event: String
)
