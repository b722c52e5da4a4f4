/*
 * Adds the keys of the note's items as participants of the event whose id the note carries, with
 * the DAO call wrapped by handleRequest.
 */
package unnamed

private suspend fun SuspendingFilter.saveEvent(data: NoteData?): RequestResult<Long?>? {
    val source = this.source as ReminderEventRepository
    val eventId = data!!.id
    val keys = data.items.map { it.key }
    return handleRequest {
        ReminderEventRepository.resolveDao(source).addParticipants(eventId, keys)
    }
}
