/*
 * Holds the server token and share link returned after sending an event, both non-null.
 */
package com.prilavel.eventnote.data.model.event

import com.google.gson.annotations.SerializedName

data class SendEventResponseDataModel(
    @SerializedName("serverToken") val serverToken: String,
    @SerializedName("shareLink") val shareLink: String,
)
