/*
 * Updates the participant with the given id through the repository's DAO and returns the result of
 * that call.
 */
package unnamed

class ItemFetchCoroutine(
    val repository: ReminderEventRepository,
    val id: Long,
    val participant: ParticipantUpdate
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ReminderEventRepository.resolveDao(repository).updateParticipant(id, participant)
    }
}
