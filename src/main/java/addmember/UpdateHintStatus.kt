/*
 * Loads whether to show the add-member hint into the UI state, treating a missing value as false.
 */
package addmember

import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import kotlinx.coroutines.flow.update

internal suspend fun AddEventMemberViewModel.updateHintStatus() {
    _uiState.update {
        it.copy(
            showAddMemberHint = getShowAddEventMemberHintStatus.executeSuspending(Unit).value
                ?: false,
        )
    }
}
