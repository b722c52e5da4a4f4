/*
 * Holds one support ticket as Gson reads it from JSON. It adds a creation date derived from the
 * createdAt text and a read flag that the app can change locally.
 */
package com.prilavel.ticket.data.model

import app.date.StructMonth
import app.date.parseIsoDate
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class TicketModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("userReadNewMessage")
    var hasReadMessages: Boolean,
    @SerializedName("responseStatus")
    var supportResponse: String,
    @SerializedName("trackingCode")
    var trackingCode: String = "0",
) {

    /**
     * Parsed from createdAt on every access and never cached.
     */
    val createdDate: StructMonth
        get() = parseIsoDate(createdAt).toMonth()

    /**
     * Changes only the in-memory flag and does nothing else.
     */
    fun markAsRead() {
        hasReadMessages = true
    }
}
