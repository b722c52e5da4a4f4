package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * SerializedName names, not property names, fix the serialized field names.
 */
data class AddEventParticipantRequest(
    @SerializedName("cellphone") private val cellphone: String,
    @SerializedName("isHost") private val isHost: Boolean,
    @SerializedName("name") private val name: String,
)
