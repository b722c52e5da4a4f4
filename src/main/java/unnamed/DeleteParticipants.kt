/*
 * Packs the cellphones and the spreadsheet flag into one request body and sends it to the DAO's
 * deleteParticipant for the given event, all inside the handleRequest block.
 */
package unnamed

/**
 * Deletes participants from an event, optionally also deleting them from the spreadsheet.
 */
private suspend fun deleteParticipants(
    repository: ReminderEventRepository,
    eventId: Long,
    cellphones: List<String>,
    deleteFromSpreadSheet: Boolean
): RequestResult<Unit> {
    return handleRequest {
        val body = DeletedParticipantsRequestBody(cellphones,  deleteFromSpreadSheet)
        ReminderEventRepository.resolveDao(repository).deleteParticipant(eventId, body)
    }

}
