/*
 * Loads notification logs once, when the view model is created, and publishes them in uiState.
 * uiState starts as a state holding an empty log list. init launches fetchFcmLogs on
 * viewModelScope. A SuccessResult replaces the logs through copy, while any other result leaves
 * the state as it was.
 */
package com.prilavel.test.ui.fcm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.coroutine.SuccessResult
import dagger.hilt.android.lifecycle.HiltViewModel
import fcm.FcmLogsUiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.fcm.log.FcmLogModel
import store.FetchFcmLogsUseCase

@HiltViewModel
class FcmLogsTestViewModel @Inject constructor(
    application: Application,
    private val fetchFcmLogsUseCase: FetchFcmLogsUseCase
) : BaseViewModel(application) {
    //////// ui state //////////////////
    private var _uiState: MutableLiveData<FcmLogsUiState?> = MutableLiveData(
        FcmLogsUiState(
            logs = emptyList()
        )
    )
    /**
     * Exposes the MutableLiveData itself, not a read-only LiveData.
     */
    val uiState get() = _uiState

    init {
        getAllSearchSessionInfo()
    }

    suspend fun fetchFcmLogs() {

        // executeSuspending is called with Unit, so this use case takes no input.
        when (val result = fetchFcmLogsUseCase.executeSuspending(Unit)) {
            is SuccessResult -> {
                val fcmLogsList = result.data as List<FcmLogModel>
                // If the current state is null, copy is skipped and the state stays null.
                // viewModelScope runs on the main dispatcher, which setting value requires.
                _uiState.value = uiState.value?.copy(
                    logs = fcmLogsList
                )
            }

            else -> {
            }
        }
    }

    private fun getAllSearchSessionInfo() {
        viewModelScope.launch {
            fetchFcmLogs()
        }
    }
}
