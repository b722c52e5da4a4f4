/*
 * Request body holding an optional list of participants, serialized by Gson under "participants".
 */
package com.prilavel.eventnote.data.model.event.addParticipants

import com.prilavel.eventnote.data.model.event.ParticipantDataModel
import com.google.gson.annotations.SerializedName

data class AddParticipantsRequestModel(
    @SerializedName("participants")
    val participants: List<ParticipantDataModel>? = null
)
