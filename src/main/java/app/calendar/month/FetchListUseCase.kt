/*
 * Sends a reminder update on the IO dispatcher: the input pair's Long and its reminder options go
 * to UpdateRemindersCall, and safeApiCall wraps the call's response in an ApiResult.
 */
package app.calendar.month

import app.events.sync.EventRepository as SyncEventRepository
import app.calendar.event.ReminderOption
import app.events.sync.UpdateRemindersCall
import app.network3.ApiResult
import app.network3.ErrorResult
import app.network3.safeApiCall
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import app.events.sync.EventRepository
import app.usecase.SuspendUseCase

class FetchListUseCase(
    private val repository: EventRepository
) : SuspendUseCase<Pair<Long, List<ReminderOption>>, ApiResult>(Dispatchers.IO) {
    override suspend fun dispatchSuspended(input: Pair<Long, List<ReminderOption>>): ApiResult {
        val apiResult = safeApiCall {
            UpdateRemindersCall(repository as SyncEventRepository, input.first, input.second)() as Response<*>
        }
        // Callers never receive an ErrorResult, because it becomes a thrown exception carrying its
        // message; any other result is returned unchanged.
        if (apiResult is ErrorResult) {
            throw Exception(apiResult.errorMessage)
        } else {
            return apiResult
        }
    }
}
