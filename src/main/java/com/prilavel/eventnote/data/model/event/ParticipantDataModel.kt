/*
 * Models one event participant in JSON and converts it into an EventParticipant tied to an event
 * token.
 */
package com.prilavel.eventnote.data.model.event

import ad.EventParticipant
import com.google.gson.annotations.SerializedName

data class ParticipantDataModel(
    @SerializedName("isHost") val isHost: Boolean = false,
    @SerializedName("cellphone") val cellphone: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("message") val message: String? = "",
    @SerializedName("status") val status: String = "",
){
    //@formatter:off
    companion object {
        /**
         * Lets Java callers use this as a static method; it copies name, message, host flag and
         * status, maps cellphone to mobile, and always sets id to 1.
         */
        @JvmStatic
        fun toRequestParticipant(eventToken:String,data: ParticipantDataModel ,): EventParticipant =
            EventParticipant(id = 1, eventToken = eventToken , name = data.name , message = data.message , isHost = data.isHost, mobile = data.cellphone, status = data.status)
    }
}
