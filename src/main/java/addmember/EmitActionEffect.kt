/*
 * Sends an action into the view model's _actions flow from a coroutine.
 */
package addmember

import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel
import event.member.AddEventMemberAction

internal suspend fun AddEventMemberViewModel.emitAction(action: AddEventMemberAction) {
    _actions.emit(action)
}
