/*
 * Keeps the detail screen's state in one LiveData of LogsState. On creation it loads a pair of log
 * items and a count. On request it decides from the stored last-sent value whether a support send
 * is allowed, and it sends the loaded logs through SupportLogSender. Each update copies the
 * previous state and clears the one-shot fields it does not use, so the observer reacts only to
 * the new event.
 */
package com.prilavel.powersaving.ui.cyvaTorDetail

import sevendays.report.SelviMexItem
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar2.CalendarUtils
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location3.AppSettings
import app.powersaving3.SupportLogSender
import uistate.LogsState
import app.powersaving2.AdhanPermissionChecker

@HiltViewModel
class CyvaTorDetailViewModel @Inject constructor(
    val applicationContext: Application,
    private val dateTimeUtil: CalendarUtils,
    private val supportLogsSender: SupportLogSender,
    private val processCyvaTorUseCase: AdhanPermissionChecker
) : BaseViewModel(applicationContext) {

    /**
     * Filled by init, with an empty list when the use case gives no value. callSenLogForSupport
     * passes it whole to sendSupportLog.
     */
    lateinit var logs: List<SelviMexItem>
    private val _uiState: MutableLiveData<LogsState> =
        MutableLiveData(LogsState(Pair(emptyList(), 0L), null, null, null, null))
    val uiState: MutableLiveData<LogsState> get() = _uiState

    fun callSenLogForSupport() {
        if (isNetworkConnected()) {
            // Loading is turned on and the other flags are cleared, so the observer shows only the
            // loading dialog.
            _uiState.value = _uiState.value?.copy(
                sendLogForSupport = null,
                noInternetError = null,
                showLoading = true,
                shareLogStatusToFriend = null
            )
            // The callback result, cast to Boolean, becomes shareLogStatusToFriend, and loading is
            // turned off in the same update. true leads to the success dialog and false to the
            // error dialog.
            supportLogsSender.sendSupportLog(logs) {
                _uiState.value = _uiState.value?.copy(
                    sendLogForSupport = null,
                    noInternetError = null,
                    showLoading = false,
                    shareLogStatusToFriend = it as Boolean
                )
            }
        } else
            _uiState.value = _uiState.value?.copy(
                sendLogForSupport = null,
                noInternetError = true,
                showLoading = false,
                shareLogStatusToFriend = null
            )
    }

    fun checkCanSendLogForSupportToServer() {
        // Reads the long stored under "lastSentLogForSupportDate". It is 0 when nothing has been
        // stored.
        val lastSentDifferenceDays =
            AppSettings.getInstance(applicationContext).prefs.getLong("lastSentLogForSupportDate", 0)

        _uiState.value = _uiState.value?.copy(
            sendLogForSupport = if (lastSentDifferenceDays != 0L)
                CalendarUtils.isWithinOneDay(lastSentDifferenceDays)
            else true,
            noInternetError = null,
            showLoading = null,
            shareLogStatusToFriend = null
        )
    }

    init {
        viewModelScope.launch {
            // Loading stays on while the use case runs.
            _uiState.value = _uiState.value?.copy(showLoading = true)
            // The use case hands its pair back as a SuccessResult; any other result only clears the loading flag.
            @Suppress("UNCHECKED_CAST")
            val logs = (processCyvaTorUseCase(Unit).value() ?: run {
                // logs still gets a value, so a later send has a list to pass. The state's logs
                // pair stays the initial empty one.
                this@CyvaTorDetailViewModel.logs = emptyList()
                _uiState.value = _uiState.value?.copy(showLoading = false)
                return@launch
            }) as Pair<List<SelviMexItem>, Long>
            this@CyvaTorDetailViewModel.logs = logs.first
            // Replacing the pair makes the fragment fill the adapter with the loaded items and
            // count.
            _uiState.value = _uiState.value?.copy(
                showLoading = false,
                logs = logs
            )
        }
    }
}
