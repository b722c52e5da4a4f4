package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * All properties are private, so values are read only through serialization. startTime is a Long,
 * while duration is a String.
 */
data class AddEventRequest(
    @SerializedKey("title") private val title: String,
    @SerializedKey("startTime") private val startTime: Long,
    @SerializedKey("duration") private val duration: String,
    @SerializedKey("remind") private val remind: List<String>,
    @SerializedKey("description") private val description: String,
    @SerializedKey("color") private val color: Int,
    @SerializedKey("repeatRule") private val repeatRule: String,
    @SerializedKey("participants") private val participants: List<AddEventParticipantRequest>,
    @SerializedKey("link")private val link:String,
    @SerializedKey("location")private val location:String,
    @SerializedKey("isSmsEnabled") private val isSmsEnabled: Boolean,
)
