package com.prilavel.ticket.models.ticket_messages_models

import json.SerializedKey

/**
 * Holds one attached file's type and url as plain strings.
 */
data class FileModel(
    @SerializedKey("type")
    val type: String,
    @SerializedKey("url")
    val url: String,
)
