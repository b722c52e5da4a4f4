package com.prilavel.events.data.dataSource.remote.model

import app.entity.EventsEntity
import app.event.DecisionStatus
import com.google.gson.annotations.SerializedName

data class EventDto(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("duration") val duration: String, //دوره زمانی رویداد
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("updatedAt") val updatedAt: Long,
    @SerializedName("repeatRule") val repeatRule: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("isSmsEnabled") val isSmsEnabled: Boolean,
    @SerializedName("color") val color: Int,
    @SerializedName("participants") val participants: List<ParticipantDto>,
    @SerializedName("shareLink") val shareLink: String,
    @SerializedName("deletedAt") val deletedAt: Long?
) {
    /**
     * endTime comes from the caller, not from this DTO. A null participant gives NOT_SET status
     * and a null message. Null or empty reminders make hasRemind false.
     */
    fun toDomain(
        endTime: Long,
        participant: ParticipantDto?,
        isHost: Boolean,
        reminders: List<String>?,
    ): EventsEntity{
        // The participants list and deletedAt are not carried into EventsEntity. Per-participant
        // data reaches it only through the participant argument.
        return EventsEntity(
            id = id,
            createdAt = createdAt,
            updatedAt = updatedAt,
            title = title,
            repeatRule = repeatRule,
            startTime = startTime,
            endTime = endTime,
            duration = duration,
            description = description,
            link = link,
            location = location,
            isSmsEnabled = isSmsEnabled,
            color = color,
            shareLink = shareLink,
            hasRemind = !reminders.isNullOrEmpty(),
            participationStatus = participant?.status ?: DecisionStatus.NOT_SET.status,
            participationMessage = participant?.message,
            isHost = isHost
        )
    }
}
