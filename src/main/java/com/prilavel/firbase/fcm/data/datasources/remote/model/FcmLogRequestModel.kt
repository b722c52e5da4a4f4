/*
 * Holds one push-message log entry that Gson serializes under the listed keys: message id, receive
 * time, display state, and optional action details.
 */
package com.prilavel.firbase.fcm.data.datasources.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments default to a data notification with an empty action name and a zero action
 * time.
 */
@Suppress("ConstructorParameterNaming")
data class FcmLogRequestModel(
    @SerializedName("id") private val id: String,
    @SerializedName("receiveTime") private val receiveTime: Long,
    @SerializedName("isDataNotification") private val isDataNotification: Boolean = true,
    @SerializedName("displayState") private val displayState: String,
    @SerializedName("actionName") private val actionName: String = "",
    @SerializedName("actionTime") private val actionTime: Long = 0
)
