/*
 * Gson-serialized body that carries EventParticipantDto entries under participants plus an
 * isSmsEnabled flag. Both fields are private and mutable.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class AddUpdateParticipantsRequestBody(
    @SerializedName("participants") private var participants: List<EventParticipantDto>,
    @SerializedName("isSmsEnabled") private var isSmsEnabled: Boolean
)
