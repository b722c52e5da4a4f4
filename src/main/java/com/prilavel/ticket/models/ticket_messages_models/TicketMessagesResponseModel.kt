package com.prilavel.ticket.models.ticket_messages_models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Unlike TicketSettingModel, fileSizeLimitation has no default and must be supplied.
 */
data class TicketMessagesResponseModel(
    @SerializedKey("ticketId")
    val ticketId: Int,
    @SerializedKey("status")
    val status: String,
    @SerializedKey("fileSizeLimitation")
    val fileSizeLimitation: Int,
    @SerializedKey("messages")
    val listOfMessages: ArrayList<TicketMessagesResponseModelItem>,
)
