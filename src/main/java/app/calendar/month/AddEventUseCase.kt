/*
 * Creates an event on the server with the current account added as host, then turns the result
 * into a recurrence model. addEvent loads the account, appends the host participant and sends the
 * event through safeApiCall. On success it stores the returned share link and picks the next
 * occurrence from today; failures and unknown result types surface as exceptions, and
 * dispatchSuspended only forwards to addEvent.
 */
package app.calendar.month

import account.work.AccountRepository2
import app.calendar.event.EventModel
import app.calendar.event.EventRecurrenceModel
import app.calendar.event.ParticipantModel
import app.date.Epoch
import app.calendar.event.OccurrenceExpander
import app.events.sync.AddEventCall
import app.events.sync.EventRepository as SyncEventRepository
import app.network3.safeApiCall
import retrofit2.Response
import com.prilavel.events.data.dataSource.remote.model.AddEventResponse
import app.events.sync.EventRepository
import app.event.DecisionStatus
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase
import app.network3.ErrorResult
import app.network3.SuccessResult

class AddEventUseCase(
    private val repository: EventRepository,
    private val accountProvider: AccountRepository2
) : SuspendUseCase<EventModel, EventRecurrenceModel>(Dispatchers.IO) {

    suspend fun addEvent(event: EventModel): EventRecurrenceModel {
        val account = accountProvider.loadAccount()
        // The host entry has id 0 and is already marked ACCEPT, so the creator needs no separate
        // reply; it is appended after any existing participants.
        val participant = ParticipantModel(id = 0, name = account.name, phoneNumber = account.phoneNumber, isHost = true, participationStatus = DecisionStatus.ACCEPT)
        val eventWithHost = event.copy(participants = event.participants + participant)
        val result = safeApiCall { AddEventCall(repository as SyncEventRepository, eventWithHost)() as Response<*> }
        return when (result) {
            is SuccessResult -> {
                // A null response body leaves shareLink null rather than failing.
                val addEventResponse = result.data as AddEventResponse?
                val updatedEvent = eventWithHost.copy(shareLink = addEventResponse?.shareLink)
                val start = updatedEvent.start
                val recurrence = updatedEvent.recurrence
                // The recurrence end is derived from the start, and the next occurrence is
                // searched from the start of today (as the update's TimedFetchUseCase counts it).
                val occurrence = OccurrenceExpander(recurrence, start, Epoch(recurrence.adjustToRecurrence(start.millis)))
                    .nextOccurrence(Epoch(Calendar.getInstance().timeInMillis).startOfDay())
                // When no occurrence falls on or after today, an exception without a message is
                // thrown instead of returning a model.
                updatedEvent.toRecurrenceModel(occurrence ?: throw Exception())
            }

            is ErrorResult -> {
                // Server failures keep the server's message, while any other result type throws a
                // bare Exception.
                throw Exception(result.errorMessage)
            }

            else -> throw Exception()
        }
    }

    override suspend fun dispatchSuspended(f: EventModel): EventRecurrenceModel {
        return addEvent(f)
    }
}
