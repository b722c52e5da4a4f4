/*
 * Carries the ticket form settings from JSON: the subject and type option lists, the accepted file
 * types and a file size limit.
 */
package com.prilavel.ticket.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class TicketSettingModel(
    @SerializedName("subjects")
    val subjects: List<TicketTypeModel>,
    @SerializedName("types")
    val types: List<TicketTypeModel>,
    @SerializedName("fileAcceptType")
    private val fileAcceptType: List<String>,
    @SerializedName("fileSizeLimitation")
    val fileSizeLimitation: Int = 3,
)
