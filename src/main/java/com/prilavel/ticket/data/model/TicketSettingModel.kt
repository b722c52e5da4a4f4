package com.prilavel.ticket.data.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * fileSizeLimitation falls back to 3 when constructed without it.
 */
data class TicketSettingModel(
    @SerializedKey("subjects")
    val subjects: List<TicketTypeModel>,
    @SerializedKey("types")
    val types: List<TicketTypeModel>,
    @SerializedKey("fileAcceptType")
    private val fileAcceptType: List<String>,
    @SerializedKey("fileSizeLimitation")
    val fileSizeLimitation: Int = 3,
)
