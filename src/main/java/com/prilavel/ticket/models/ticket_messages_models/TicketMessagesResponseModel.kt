/*
 * The JSON reply for one ticket's message thread: the ticket id and status, a file size limit, and
 * the messages listed under the key "messages".
 */
package com.prilavel.ticket.models.ticket_messages_models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class TicketMessagesResponseModel(
    @SerializedName("ticketId")
    val ticketId: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("fileSizeLimitation")
    val fileSizeLimitation: Int,
    @SerializedName("messages")
    val listOfMessages: ArrayList<TicketMessagesResponseModelItem>,
)
