/*
 * Renders each event-detail UI state onto the fragment. It always updates the no-internet hint and
 * the error message. Only when a recurrence detail is present does it bind that detail, set the
 * save button's loading state and show the detail layout.
 */
package app.eventdetail

import androidx.constraintlayout.widget.ConstraintLayout
import app.event.EventDetailUiState
import app.network.NetworkUtils
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import com.prilavel.badesaba.R
import com.prilavel.events.presentation.ui.details.EventDetailFragment

class EventDetailStateCollector(
    private val fragment: EventDetailFragment
) {
    suspend operator fun invoke(state: EventDetailUiState) {
        val context = fragment.requireContext()
        // The hint shows only when the state asks for it and the device reports no network.
        fragment.updateInternetHint(state.showNoInternetHint && !NetworkUtils.isNetworkAvailable(context))
        fragment.showErrorMessage(state.errorMessage)

        state.eventRecurrenceDetail?.let { detail ->
            fragment.bindEventData(detail)
            // Skipped if the participation helper or its binding is null.
            fragment.participationBottomSheetHelper?.binding?.btnSave?.setLoadingState(
                state.participanceMessageState
            )

            val binding = fragment.getBinding()
            fragment.initToolbar(title = fragment.getString(R.string.current_event))

            binding.includeParticipateBottomSheet.root.setVisible()
            binding.scrollView.setVisible()
            binding.root.findViewById<ConstraintLayout>(R.id.lyMainEditOrLink)?.setGone()
            fragment.getBinding().root.findViewById<ConstraintLayout>(R.id.particpate)?.setGone()
        }
    }

}
