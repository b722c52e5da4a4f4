/*
 * Pairs a participation decision status with an optional message.
 */
package app.event

data class EventParticipationData(
    val participateStatus: DecisionStatus,
    val participationMessage: String?
)
