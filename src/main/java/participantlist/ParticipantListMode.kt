package participantlist

/**
 * What EventDetailsParticipantAdapter's rows offer: DETAILS shows the participants, EDIT adds the
 * edit control, DELETE_DELETE rows remove a participant and DELETE_ADD rows (the removed list)
 * put one back.
 */
enum class ParticipantListMode {
    DETAILS, EDIT, DELETE_DELETE, DELETE_ADD
}
