package app.cyvator

import app.coroutine.SuccessResult
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailViewModel

suspend fun CyvaTorDetailViewModel.LoadCyvaTorSuspend() {
    // Any non-success result leaves both logs and the UI state untouched.
    when (val result = processCyvaTorUseCase.executeSuspending(Unit)) {
        is SuccessResult -> {
            val logsPair = result.value
            logs = logsPair.first
            // Stores the whole pair, keeps the second field and clears the last three
            _uiState.value = _uiState.value?.let {
                // A null state stays null, because the copy only runs on an existing state.
                it.copy(logsPair, it.component2(), null, null, null)
            }
        }

        else -> {}
    }
}
