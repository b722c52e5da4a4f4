package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * SerializedKey names, not property names, fix the serialized field names.
 */
data class AddEventParticipantRequest(
    @SerializedKey("cellphone") private val cellphone: String,
    @SerializedKey("isHost") private val isHost: Boolean,
    @SerializedKey("name") private val name: String,
)
