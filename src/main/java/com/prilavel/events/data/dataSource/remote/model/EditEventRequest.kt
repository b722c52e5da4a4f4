/*
 * Gson-serialized body with the same event fields as AddEventRequest except participants, so it
 * sends event details without any participant list.
 */
package com.prilavel.events.data.dataSource.remote.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * startTime is a Long, while duration and each remind entry are strings, and the JSON keeps those
 * types as given.
 */
data class EditEventRequest(
    @SerializedName("title") private val title: String,
    @SerializedName("startTime") private val startTime: Long,
    @SerializedName("duration") private val duration: String,
    @SerializedName("remind") private val remind: List<String>,
    @SerializedName("description") private val description: String,
    @SerializedName("color") private val color: Int,
    @SerializedName("repeatRule") private val repeatRule: String,
    @SerializedName("link") private val link: String,
    @SerializedName("location") private val location: String,
    @SerializedName("isSmsEnabled") private val isSmsEnabled: Boolean,
)
