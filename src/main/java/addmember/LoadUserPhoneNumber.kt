/*
 * Stores the user account's phone number, falling back to an empty string when no account model is
 * returned.
 */
package addmember

import com.prilavel.account.data.model.account.AccountModel
import com.prilavel.events.presentation.ui.addMember.AddEventMemberViewModel

internal suspend fun AddEventMemberViewModel.loadUserPhoneNumber() {
    this.userAccountPhoneNumber =
        (getUserAccountDataUseCase.executeSuspending(Unit).value as AccountModel?)?.phoneNumber.orEmpty()
}
