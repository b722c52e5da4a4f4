/*
 * Request body holding optional cellphone strings, serialized by Gson under "cellphones".
 */
package com.prilavel.eventnote.data.model.event.deleteParticipants

import com.google.gson.annotations.SerializedName

data class DeleteParticipantsRequestModel(
    @SerializedName("cellphones")
    val cellphones: List<String>? = null,
)
