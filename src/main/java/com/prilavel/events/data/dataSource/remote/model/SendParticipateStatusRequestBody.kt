/*
 * Holds a participation reply. Here message is non-null, unlike ParticipantDto.message.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName

data class SendParticipateStatusRequestBody (
    @SerializedName("status") var status: String,
    @SerializedName("message") var message: String
)
