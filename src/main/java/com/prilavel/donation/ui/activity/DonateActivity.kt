/*
 * Screen that asks its view model for a donation link, waits until that link is non-empty, then
 * passes it to UriManager and finishes. setupView starts the load before collecting, which still
 * works because a StateFlow hands its latest value to each new collector.
 */
package com.prilavel.donation.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.donation.DonateUiState
import app.download.UriManager
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DonateActivity : Hilt_DonateActivity() {

    /**
     * Only getBindView assigns this, so it stays null until the base class asks for the binding.
     */
    private var _binding: BaseFragmentContainerBinding? = null

    val viewModel: DonateActivityViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_donate

    override fun getLayoutName(): String = "activity_donate"

    override fun getBindView(): ViewBinding {
        _binding = BaseFragmentContainerBinding.inflate(layoutInflater)
        return _binding!!
    }

    override fun setupView() {
        viewModel.loadPage()
        observeUiState()
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            // The empty link of the initial state is skipped, so the screen closes only once a
            // non-empty link arrives.
            viewModel.uiState.collect { state ->
                if (state.webViewLink.isNullOrEmpty()) return@collect
                handleBasicState(state)
            }
        }
    }

    /**
     * Opens the donation link of the state through the app's link handling, then closes this
     * screen.
     */
    fun handleBasicState(state: DonateUiState) {
        UriManager(this).checkLink(state.webViewLink)
        finish()
    }
}
