package com.prilavel.eventnote.data.model.event.addParticipants

import com.prilavel.eventnote.data.model.event.ParticipantDataModel
import json.JsonName

/**
 * Request body for adding participants, serialized under the "participants" key; the list defaults
 * to null when none is given.
 */
data class AddParticipantsRequestModel(
    @JsonName("participants")
    val participants: List<ParticipantDataModel>? = null
)
