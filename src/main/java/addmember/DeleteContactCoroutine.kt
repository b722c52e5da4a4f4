/*
 * Deletes an event contact through the view model's use case, passing it with syncStatus set to
 * DELETED.
 */
package addmember

import app.calendar.event.EventContact
import app.calendar.event.SyncStatus
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel

class DeleteContactCoroutine(
    private val viewModel: AddEventMemberViewModel,
    private val contact: EventContact
) {
    suspend fun deleteContact() {
        // call use case
        viewModel.deleteEventContactUseCase.executeSuspending(
            contact.copy(syncStatus = SyncStatus.DELETED)
        )
    }
}
