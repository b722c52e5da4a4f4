/*
 * Wraps participant entries under the "participants" key for a request body.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName

data class EventParticipantsRequestBodyDto(
    @SerializedName("participants")
    var participants: List<EventParticipantDto>
)
