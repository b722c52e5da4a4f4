/*
 * Request body for creating an event, serialized by Gson under the SerializedName keys. Gson reads
 * the private fields directly, so they need no getters.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Unlike EditEventRequest, this body carries participants as AddEventParticipantRequest entries
 * alongside the isSmsEnabled flag.
 */
data class AddEventRequest(
    @SerializedName("title") private val title: String,
    @SerializedName("startTime") private val startTime: Long,
    @SerializedName("duration") private val duration: String,
    @SerializedName("remind") private val remind: List<String>,
    @SerializedName("description") private val description: String,
    @SerializedName("color") private val color: Int,
    @SerializedName("repeatRule") private val repeatRule: String,
    @SerializedName("participants") private val participants: List<AddEventParticipantRequest>,
    @SerializedName("link")private val link:String,
    @SerializedName("location")private val location:String,
    @SerializedName("isSmsEnabled") private val isSmsEnabled: Boolean,
)
