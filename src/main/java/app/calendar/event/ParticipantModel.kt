/*
 * An event participant; name and phone may be null, and participationStatus starts as NOT_SET.
 */
package app.calendar.event

import app.event.DecisionStatus

data class ParticipantModel(
    val id: Int = 0,
    val name: String?,
    val phoneNumber: String?,
    val isHost: Boolean = false,
    val participationStatus: DecisionStatus = DecisionStatus.NOT_SET,
    val participationMessage: String? = null
)
