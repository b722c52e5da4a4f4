/*
 * One file attached to a ticket message, as JSON gives it: a type string and a URL.
 */
package com.prilavel.ticket.models.ticket_messages_models

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class FileModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
)
