/*
 * Holds the message and status strings of a guest status JSON reply.
 */
package com.prilavel.eventnote.data.model.event

import com.google.gson.annotations.SerializedName

data class GuestStatusDataModel(
    @SerializedName("message") val message: String = "",
    @SerializedName("status") val status: String = "",
)
