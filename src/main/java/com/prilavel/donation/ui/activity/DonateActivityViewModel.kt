/*
 * Fetches the donation link from DonateRepository and publishes it as a DonateUiState through a
 * StateFlow that DonateActivity observes.
 */
package com.prilavel.donation.ui.activity

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.DonateRepository
import app.donation.DonateUiState
import javax.inject.Inject

@HiltViewModel
class DonateActivityViewModel @Inject constructor(
    application: Application,
    private val donateRepository: DonateRepository,
) : BaseViewModel(application) {

    /**
     * Starts with an empty link, which the activity treats as not loaded yet.
     */
    private val _uiState = MutableStateFlow(DonateUiState(""))
    val uiState: StateFlow<DonateUiState> = _uiState

    suspend fun getDonateLink(): String {
        return donateRepository.getDonateLink()
    }

    fun loadPage() {
        viewModelScope.launch {
            // The suspend call is allowed because update's block is inlined into this coroutine,
            // and update reruns the block if the state changes concurrently, which would query the
            // repository again.
            _uiState.update { currentState ->
                currentState.copy(
                    webViewLink = getDonateLink(),
                )
            }
        }
    }
}
