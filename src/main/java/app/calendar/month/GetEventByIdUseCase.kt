package app.calendar.month

import app.events.sync.DeleteEventByParticipantCall
import app.events.sync.EventRepository
import app.network3.ApiResult
import app.network3.safeApiCall
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase
import retrofit2.Response

/**
 * Leaves an event as a participant: params is the event id and is passed to the call unchanged;
 * the answer comes back as a SuccessResult or an ErrorResult.
 */
class GetEventByIdUseCase(
    private val repository: EventRepository,
): SuspendUseCase<Long, ApiResult>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Long): ApiResult =
        safeApiCall { DeleteEventByParticipantCall(repository, params)() as Response<*> }
}
