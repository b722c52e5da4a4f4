/*
 * Submits an event through the bill repository on the background dispatcher. On success it returns
 * the event moved to the recurrence occurrence nearest the current clock time, or null if there is
 * none. On failure it throws.
 */
package unnamed

import app.usecase.SuspendUseCase

class TimedRequestHandler(
    private val repository: BillRepository
) : SuspendUseCase<Any?, Any?>(RunnerDispatchers.background) {

    override suspend fun dispatchSuspended(input: Any?): Any? {
        return (input as EventModel).handleRequest()
    }

    private suspend fun EventModel.handleRequest(): CalendarEvent? {
        val requestResult = BillCoroutines.runInScope(SubmitRequestWorker(repository, this, null))

        if (requestResult is RequestResult.Success) {
            val nextOccurrence = Epoch(recurrence.nextOccurrence(start.millis))
            val schedule = RecurrenceSchedule(recurrence, start, nextOccurrence)

            return schedule.nearestOccurrence(Epoch.ofMillis(Epoch.clock.currentMillis()))?.let { occurrence ->
                toCalendarEvent(occurrence)
            }
        }

        // A Failure throws with its message; any other non-success result throws with no message.
        return (requestResult as? RequestResult.Failure)?.let {
            throw Exception(it.message)
        } ?: throw Exception()
    }
}
