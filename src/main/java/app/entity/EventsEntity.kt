/*
 * Holds one event's schedule, optional repeat rule, text details, SMS, color, share link and
 * reminder settings, plus participation status, message and host flag.
 */
package app.entity

data class EventsEntity(
    val id: Long,
    val createdAt: Long,
    val updatedAt: Long,
    val title: String,
    val repeatRule: String?,
    val startTime: Long,
    val endTime: Long,
    val duration: String,
    val description: String?,
    val link: String?,
    val location: String?,
    val isSmsEnabled: Boolean,
    val color: Int,
    val shareLink: String,
    val hasRemind: Boolean,
    val participationStatus: String,
    val participationMessage: String?,
    val isHost: Boolean
)
