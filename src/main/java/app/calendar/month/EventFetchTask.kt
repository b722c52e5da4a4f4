package app.calendar.month

import app.usecase.SuspendUseCase
import app.events.sync.DeleteEventCall
import app.events.sync.EventRepository
import app.network3.ApiResult
import app.network3.safeApiCall
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * Deletes an event as its host: the event id goes to the delete call, whose answer comes back as
 * a SuccessResult or an ErrorResult.
 */
class EventFetchTask(
    val repository: EventRepository
) : SuspendUseCase<Long, ApiResult>(Dispatchers.IO) {
    /**
     * Runs on Dispatchers.IO and passes params unchanged to the delete call.
     */
    override suspend fun dispatchSuspended(params: Long): ApiResult {
        return safeApiCall { DeleteEventCall(repository, params)() as Response<*> }
    }
}
