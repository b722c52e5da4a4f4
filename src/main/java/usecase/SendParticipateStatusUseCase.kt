package usecase

import app.events.sync.EventRepository
import app.events.sync.SendParticipateStatusCall
import app.network3.ApiResult
import app.network3.safeApiCall
import app.usecase.SuspendUseCase
import com.prilavel.events.data.dataSource.remote.model.SendParticipateStatusRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a participant's answer to an event (status and message) to the server (the detail
 * screen's use case; its compiled copy is unnamed.DataEventHandler).
 */
class SendParticipateStatusUseCase(
    private val repository: EventRepository
) : SuspendUseCase<Triple<Long, String, String>, ApiResult>(Dispatchers.IO) {

    suspend operator fun invoke(eventId: Long, status: String, message: String): ApiResult =
        withContext(Dispatchers.IO) { dispatchSuspended(Triple(eventId, status, message)) }

    override suspend fun dispatchSuspended(parameters: Triple<Long, String, String>): ApiResult {
        val body = SendParticipateStatusRequestBody(status = parameters.second, message = parameters.third)
        return safeApiCall { SendParticipateStatusCall(repository, parameters.first, body)() }
    }
}
