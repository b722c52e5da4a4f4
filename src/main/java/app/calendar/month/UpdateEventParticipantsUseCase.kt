package app.calendar.month

import app.calendar.event.EventContact
import app.events.sync.EventRepository
import app.events.sync.UpdateParticipantsCall
import app.network3.ApiResult
import app.network3.safeApiCall
import app.usecase.SuspendUseCase
import com.prilavel.events.data.dataSource.remote.model.EventParticipantDto
import com.prilavel.events.data.dataSource.remote.model.EventParticipantsRequestBodyDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Sends the event's edited participant list to the server. Its caller (the add-participant
 * screen's updateParticipants) runs it with the event id and the contacts and matches the answer
 * on ApiResult's SuccessResult/ErrorResult, reading the error's message, so that is what it hands
 * back (as AddEventParticipantsUseCase does).
 */
class UpdateEventParticipantsUseCase(
    private val repository: EventRepository
) : SuspendUseCase<Pair<Long,List<EventContact>>, ApiResult>(Dispatchers.IO) {

    suspend operator fun invoke(eventId: Long, participants: List<EventContact>): ApiResult =
        withContext(Dispatchers.IO) { dispatchSuspended(Pair(eventId, participants)) }

    /**
     * first is the event id. Each contact in second becomes a participant with only name and
     * phone. An empty list sends no participants.
     */
    override suspend fun dispatchSuspended(params: Pair<Long,List<EventContact>>): ApiResult {
        val body = EventParticipantsRequestBodyDto(
            participants = params.second.mapTo(ArrayList()) {
                EventParticipantDto(name = it.name, cellPhone = it.phoneNumber)
            }.toList()
        )
        return safeApiCall { UpdateParticipantsCall(repository, params.first, body)() as Response<*> }
    }
}
