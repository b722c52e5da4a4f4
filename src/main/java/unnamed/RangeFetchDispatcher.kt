/*
 * Calls come in through doWork, which casts its argument to PaymentResult before passing it to
 * fetchRange.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

// Use case running on Dispatchers.IO: fetches through the repository for the id and list held in the given pair,
// throws an Exception with the failure's message when the result is a Failure and returns the result otherwise.
class RangeFetchDispatcher(val repository: BillRepository) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {
    override suspend fun dispatchSuspended(params: Any?): Any? {
        return fetchRange(params as PaymentResult)
    }

    suspend fun fetchRange(request: PaymentResult): RequestResult {
        // first may be any Number and is widened to Long; second must be a List, or the cast
        // throws.
        val id = (request.first as Number).toLong()
        val ids = request.second as List<String>
        val job = SearchQueryJob(repository as ReminderEventRepository, id, ids)
        val result = xq1.h(job) as RequestResult
        if (result is RequestResult.Failure) {
            // Callers of fetchRange therefore only ever get a result that is not a Failure.
            throw Exception(result.message)
        }
        return result
    }
}
