package app.donation

import com.prilavel.donation.ui.activity.DonateActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects donation screen UI state and lets the activity update its content.
 */
class DonateUiStateCollector(val activity: DonateActivity) {

    suspend fun collectUiState() {
        val uiState = activity.viewModel.uiState

        // collectLatest cancels a still-running handleBasicState call when a newer state arrives.
        // This call suspends for as long as the flow is collected.
        uiState.collectLatest { state -> activity.handleBasicState(state) }
    }
}
