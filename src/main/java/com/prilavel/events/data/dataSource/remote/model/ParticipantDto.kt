/*
 * Holds one participant of an event, as the server sends it, and maps it to ParticipantEntity,
 * which does not take every field.
 */
package com.prilavel.events.data.dataSource.remote.model

import app.entity.ParticipantEntity
import com.google.gson.annotations.SerializedName

data class ParticipantDto(
    @SerializedName("isHost") val isHost: Boolean, //آیا میزبان جلسه است؟
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String?,
    @SerializedName("deletedAt") val deletedAt: Long?,
    @SerializedName("remind") val remind: List<String>?
){
    /**
     * eventId comes from the caller because this DTO holds no event id. deletedAt and remind are
     * not copied, and cellphone is stored as phoneNumber.
     */
    fun toParticipant(eventId: Long): ParticipantEntity{
        return ParticipantEntity(
            eventId = eventId,
            name = name,
            phoneNumber = cellphone,
            isHost = isHost,
            status = status,
            message = message
        )
    }
}
