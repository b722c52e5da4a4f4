/*
 * Holds one participant's name and cellphone for a request body, under Gson keys.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName

data class EventParticipantDto (
    @SerializedName("name") var name: String,
    @SerializedName("cellphone") var cellPhone: String
)
