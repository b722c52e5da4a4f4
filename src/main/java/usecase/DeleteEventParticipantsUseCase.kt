package usecase

import app.events.sync.DeleteParticipantsCall
import app.events.sync.EventRepository
import app.network3.ApiResult
import app.network3.safeApiCall
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes participants, by their cellphones, from an event on the server (the remove-participant
 * screen's use case; unnamed.InitEventReload shows the call, unnamed.DeleteParticipants its body).
 */
class DeleteEventParticipantsUseCase(
    private val repository: EventRepository
) : SuspendUseCase<Triple<Long, List<String>, Boolean>, ApiResult>(Dispatchers.IO) {

    suspend operator fun invoke(eventId: Long, cellphones: List<String>, isSmsEnabled: Boolean): ApiResult =
        withContext(Dispatchers.IO) { dispatchSuspended(Triple(eventId, cellphones, isSmsEnabled)) }

    override suspend fun dispatchSuspended(parameters: Triple<Long, List<String>, Boolean>): ApiResult =
        safeApiCall { DeleteParticipantsCall(repository, parameters.first, parameters.second, parameters.third)() }
}
