package com.prilavel.ticket.models.ticket_messages_models

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Holds one attached file's type and url as plain strings.
 */
data class FileModel(
    @SerializedKey("type")
    val type: String,
    @SerializedKey("url")
    val url: String,
)
