/*
 * Describes the JSON body for sending an event, with Gson taking each key from its SerializedName
 * annotation. Nearly every field is nullable and defaults to null, so callers fill in only what
 * they have.
 */
package com.prilavel.eventnote.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * Only color has no default, so every construction must supply it; gmtId defaults to 0 rather than
 * null, so it always holds a number.
 */
data class EventRequestDataModel(
    @SerializedName("serverToken") val serverToken: String? = null,
    @SerializedName("clientToken") val clientToken: String? = null,
    @SerializedName("eventCreatedAt") val eventCreatedAt: Long? = null,
    @SerializedName("eventUpdatedAt") val eventUpdatedAt: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("remind") val remind: List<String>? = null,
    @SerializedName("repeatRule") val repeatRule: String? = null,
    @SerializedName("startTime") val startTime: Long? = null,
    @SerializedName("endTime") val endTime: Long? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("gmtId") val gmtId: Int=0,
    @SerializedName("gmt") val gmt: String? = null,
    @SerializedName("isSmsEnabled") val isSmsEnabled: Boolean? = null,
    @SerializedName("participants") val participantDataModels: List<ParticipantDataModel>? = null,
    @SerializedName("color") val color: Int,
)
