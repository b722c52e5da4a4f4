/*
 * Reprocesses selection for each emitted contact list; collectLatest cancels an unfinished pass
 * when a newer list arrives.
 */
package addmember

import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddEventMemberViewModel.loadContactsAndCollect() {
    getAllEventContactUseCase.observeContacts().collectLatest { contacts ->
        collectSelectedContacts(contacts)
    }
}
