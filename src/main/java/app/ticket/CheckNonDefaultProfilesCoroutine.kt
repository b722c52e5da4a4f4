/*
 * Tells the view model whether the profile store holds anything other than exactly one profile, so
 * zero profiles also count as true.
 */
package app.ticket

import app.profile.ProfileStore
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketViewModel

class CheckNonDefaultProfilesCoroutine(
	private val viewModel: NewTicketViewModel,
) {

	suspend fun run() {
		val profileStore = viewModel.accountProfileRepository as ProfileStore
		val profiles = profileStore.getProfiles()
		viewModel.setHasNonDefaultProfiles(profiles.size != 1)
	}
}
