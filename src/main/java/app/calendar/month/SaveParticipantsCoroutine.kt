/*
 * Sends one event's selectedReminds for its id through UpdateRemindersCall, using the owner's
 * repository, with the response wrapped by safeApiCall.
 */
package app.calendar.month

import app.calendar.event.EventModel
import app.events.sync.UpdateRemindersCall
import app.network3.safeApiCall
import retrofit2.Response

internal class SaveParticipantsCoroutine(private val owner: FilterUnsyncedUseCase, private val event: EventModel) {

    suspend operator fun invoke() = safeApiCall {
        UpdateRemindersCall(owner.repository, event.id, event.selectedReminds)() as Response<*>
    }
}
