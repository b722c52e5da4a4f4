/*
 * Wraps participants and isPartial in a ParticipantsRequest and returns api.addParticipant's
 * result.
 */
package unnamed

private suspend fun ParticipantRepository.fetchWithParams(participantId: Long, participants: List<Participant>, isPartial: Boolean): Any? {
   return api.addParticipant(participantId, ParticipantsRequest(participants, isPartial))
}
