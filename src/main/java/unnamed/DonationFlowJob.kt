/*
 * Renders each donation state: the list, the payment redirect, the expand animation, the back
 * button and the success page. collectLatest cancels an unfinished handler when a newer state
 * arrives.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.prilavel.donation.ui.activity.DonateActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun runDonationFlow(activity: DonateActivity) {
    val state = activity.viewModel.value.state
    state.collectLatest {
        with(activity) {
            if (it.donationList != null) binding.donateRecycle.toggle(it.donationList)
            if (it.uriId != null) redirectToPsp(it.uriId.orEmpty())

            it.expandedItems?.let { expanded ->
                lifecycleScope.launch {
                    expandView(binding.viewPagerValue, expanded)
                    binding.donateRecycle.visible(expanded)
                }
            }

            it.backButton?.let {
                // The back button shows when the flag is true or the list is already visible.
                // Otherwise it is made invisible.
                if (it || binding.donateRecycle.isVisible) binding.backButton.visibility = View.VISIBLE
                else binding.backButton.invisible()
            }

            if (it.isSuccessPage) binding.donateRecycle.findViewWithTag<View>(DonateActivity.SUCCESS_PAGE_KEY)?.toggle()
        }
    }
    // Reached only if the state flow completes, which the message treats as impossible.
    error("SharedFlow never completes, this call should never return.")
}
