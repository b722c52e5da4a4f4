/*
 * Applies view-model state to the new-ticket screen. With kind 0 it shows loading and, once
 * loading ends, reports success or an error message. Otherwise it copies saved user info into the
 * form, filling only empty fields except the message, which is always replaced.
 */
package app.ticket

import com.prilavel.badesaba.R
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity

/**
 * Observer of the ticket screen: [kind] == 0 handles the submit state,
 * any other value fills the form from the user info.
 */
class TicketFormFiller(
    private val activity: NewTicketActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            val stateModel = p1 as SendTicketUiStateModel
            activity.updateLoading(stateModel.isLoading)
            if (!stateModel.isLoading) {
                // Success is checked first, and isSuccessful defaults to true, so a failing state
                // must set it false for isInternetError or errorMessage to be shown.
                if (stateModel.isSuccessful) {
                    activity.onSubmitSuccess()
                } else if (stateModel.isInternetError) {
                    activity.onSubmitError(activity.getString(R.string.checkYourNetworkConnectivity))
                } else {
                    activity.onSubmitError(stateModel.errorMessage)
                }
            }
        } else {
            val u = p1 as UserInfoUiStateModel
            val binding = activity.binding

            // Fields that already hold text keep it, so typed input is not overwritten when user
            // info arrives again.
            if (binding.etName.text.isNullOrEmpty()) {
                binding.etName.setText(u.userName)
            }
            if (binding.etPhoneNumber.text.isNullOrEmpty()) {
                binding.etPhoneNumber.setText(u.phoneNumber)
            }

            // The name is locked and tilName dimmed to 0.5 when it comes from the profile.
            binding.etName.isEnabled = !u.isProfileUserName
            binding.tilName.alpha = if (u.isProfileUserName) 0.5f else 1f

            // A subjectId of -1 leaves the view model's current subject unchanged.
            if (u.subjectId != -1) {
                activity.viewModel.selectedSubjectId = u.subjectId
            }
            if (!u.lastPageSubject.isNullOrEmpty() && binding.etSubject.text.isNullOrEmpty()) {
                binding.etSubject.setText(u.lastPageSubject)
            }

            binding.etMessage.setText(u.message)

            if (u.messageType != -1) {
                val selectType = activity.viewModel
                val id = u.messageType
                val etTicketType = binding.etTicketType
                // The stored type is ignored if no ticket type has this id.
                val ticketType = activity.preference.ticketTypes!!.firstOrNull { id == it!!.id }
                if (ticketType != null) {
                    selectType.selectedTypeId = id
                    etTicketType.setText(ticketType.name)
                    // currentSelectedType takes the list index, not the id: with types of ids 7
                    // and 9, id 9 stores index 1.
                    activity.viewModel.currentSelectedType = activity.preference.ticketTypes!!.indexOfFirst { id == it!!.id }
                }
            }
        }
    }
}
