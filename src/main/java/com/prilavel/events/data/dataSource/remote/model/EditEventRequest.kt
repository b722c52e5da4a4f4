package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Mirrors AddEventRequest but has no participants field; participant changes travel in the
 * separate participant request bodies.
 */
data class EditEventRequest(
    @SerializedKey("title") private val title: String,
    @SerializedKey("startTime") private val startTime: Long,
    @SerializedKey("duration") private val duration: String,
    @SerializedKey("remind") private val remind: List<String>,
    @SerializedKey("description") private val description: String,
    @SerializedKey("color") private val color: Int,
    @SerializedKey("repeatRule") private val repeatRule: String,
    @SerializedKey("link") private val link: String,
    @SerializedKey("location") private val location: String,
    @SerializedKey("isSmsEnabled") private val isSmsEnabled: Boolean,
)
