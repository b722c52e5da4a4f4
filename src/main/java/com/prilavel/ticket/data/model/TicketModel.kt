package com.prilavel.ticket.data.model

import app.date.StructMonth
import com.bumptech.glide.c_2
import com.google.gson.annotations.SerializedName as SerializedKey

data class TicketModel(
    @SerializedKey("id")
    val id: Int,
    @SerializedKey("status")
    val status: String,
    @SerializedKey("createdAt")
    val createdAt: String,
    @SerializedKey("title")
    val title: String,
    @SerializedKey("userReadNewMessage")
    var hasReadMessages: Boolean,
    @SerializedKey("responseStatus")
    var supportResponse: String,
    @SerializedKey("trackingCode")
    var trackingCode: String = "0",
) {

    /**
     * Parsed from createdAt on every read; the result is never cached.
     */
    val createdDate: StructMonth
        get() = c_2.f(createdAt).toMonth()

    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    fun markAsRead() {
        hasReadMessages = true
    }
}
