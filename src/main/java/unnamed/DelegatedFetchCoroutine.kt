/*
 * Forwards the id and request body to dao.setParticipantState and returns its result.
 */
package unnamed

suspend fun ReminderEventRepository.delegatedFetchCoroutine(id: Long, param: SendParticipateStatusRequestBody) =
    dao.setParticipantState(id, param)
