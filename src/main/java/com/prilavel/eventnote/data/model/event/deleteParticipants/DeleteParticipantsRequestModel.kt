package com.prilavel.eventnote.data.model.event.deleteParticipants

import json.JsonName

/**
 * Request body for removing participants, which are identified only by their cellphone strings.
 */
data class DeleteParticipantsRequestModel(
    @JsonName("cellphones")
    val cellphones: List<String>? = null,
)
