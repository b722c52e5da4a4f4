package app.donation

import analytics.ScreenTracker
import com.prilavel.donation.ui.activity.DonateActivityViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads the donation WebView address and updates donation screen UI state.
 */
class DonateLinkLoader(val model: DonateActivityViewModel) {

    suspend fun load() {
        ScreenTracker.trackScreen(42)

        val webViewLink = model.getDonateLink()

        // update reapplies the copy if the state changed meanwhile, so a concurrent write is not
        // lost.
        model._uiState.update {
            it.copy(webViewLink = webViewLink)
        }
    }
}
