package usecase

import app.calendar.event.EventContact
import app.events.sync.AddParticipantsCall
import app.events.sync.EventRepository
import app.network3.ApiResult
import app.network3.safeApiCall
import app.usecase.SuspendUseCase
import com.prilavel.events.data.dataSource.remote.model.EventParticipantDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds participants to an event on the server (the add-participant screen's use case; its compiled
 * copy is unnamed.BillPaymentFlow): only each contact's name and number are sent, with the flag.
 */
class AddEventParticipantsUseCase(
    private val repository: EventRepository
) : SuspendUseCase<Triple<Long, List<EventContact>, Boolean>, ApiResult>(Dispatchers.IO) {

    suspend operator fun invoke(
        eventId: Long,
        participants: List<EventContact>,
        isSyncDataWithService: Boolean
    ): ApiResult = withContext(Dispatchers.IO) {
        dispatchSuspended(Triple(eventId, participants, isSyncDataWithService))
    }

    override suspend fun dispatchSuspended(parameters: Triple<Long, List<EventContact>, Boolean>): ApiResult {
        val participants = parameters.second.map { EventParticipantDto(name = it.name, cellPhone = it.phoneNumber) }
        return safeApiCall { AddParticipantsCall(repository, parameters.first, participants, parameters.third)() }
    }
}
