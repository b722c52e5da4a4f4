/*
 * Fetches today's occasions and publishes them as occasion UI state.
 */
package com.prilavel.myToday.ui.fragment

import app.coroutine.SuccessResult
import app.prayer.state.OccasionsUiState

suspend fun MyTodayFragmentViewModel.loadOccasions() {
    val responseOccasion = getTodayOccasionUseCase.executeSuspending(Unit)
    // Non-success results leave the previous state untouched.
    if (responseOccasion is SuccessResult) {
        _occasionUiState.value = OccasionsUiState(
            occasionList = responseOccasion.value
        )
    }
}
